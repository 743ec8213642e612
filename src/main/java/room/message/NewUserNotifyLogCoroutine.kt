/*
 * Fetches new-user notify records through the view model's repository and gathers them in the view
 * model's shared userInfoBuffer, then publishes the buffer with an end flag through newUserList.
 * Request failures and non-200 replies both set errorMessage.
 */
package room.message

import com.star.cosmo.room.ui.message.RoomMessageViewModel
import kotlinx.coroutines.flow.catch

class NewUserNotifyLogCoroutine(
    private val viewModel: RoomMessageViewModel,
    private val type: Int
) {
    suspend fun run() {
        viewModel.repository.request<com.star.cosmo.common.bean.BaseResponse<com.star.cosmo.room.bean.NewUserBean>> {
            GetNewUserNotifyLogCoroutine(
                type,
                viewModel.repository
            )(this)
        }.catch {
            viewModel.errorMessage.value = "网络异常"
            it.printStackTrace()
        }.collect {
            when (it.code) {
                200 -> {
                    // A type of 1 empties the buffer first, so this page replaces earlier entries
                    // instead of extending them.
                    if (type == 1) {
                        viewModel.userInfoBuffer.clear()
                    }
                    // A missing data or list adds nothing to the buffer.
                    viewModel.userInfoBuffer.addAll(it.data?.list.orEmpty())
                    // A missing is_ended is treated as true, meaning the list has ended.
                    viewModel.newUserList.value = (it.data?.is_ended ?: true) to viewModel.userInfoBuffer
                }

                else -> {
                    viewModel.errorMessage.value = it.msg
                }
            }
        }
    }
}
