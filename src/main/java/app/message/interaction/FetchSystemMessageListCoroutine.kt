/*
 * Loads the system message list, drops entries whose businessType is 27, and posts the rest to
 * messageList; an upstream error posts its message to errorMessage instead.
 */
package app.message.interaction

import com.star.cosmo.common.db.XMessage
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.catch

/**
 * 获取系统消息列表协程
 */
class FetchSystemMessageListCoroutine(
    private val viewModel: SystemMessageViewModel
) {
    suspend operator fun invoke() {
        viewModel.repository.fetchSystemMessagesList().catch {
            viewModel.errorMessage.postValue(it.message)
        }.collect { data ->
            // 过滤掉业务类型为 27 的系统消息
            val filterData = arrayListOf<XMessage>().apply {
                // A null list yields an empty list, so messageList still gets a value.
                data?.forEach {
                    if (it.businessType != 27) {
                        this.add(it)
                    }
                }
            }
            viewModel.messageList.postValue(filterData)
        }
    }
}
