/*
 * Loads the notice list of a given type into RoomMessageViewModel, collecting rows in userIdBuffer
 * and publishing the whole buffer paired with the server's end flag (false when data is missing);
 * request errors and non-200 answers go to errorMessage.
 */
package room.message

import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.room.ui.message.RoomMessageViewModel
import kotlinx.coroutines.flow.catch

class LoadNoticeListCoroutine(
    private val viewModel: RoomMessageViewModel,
    private val type: Int
) {
    suspend fun run() {
        viewModel.repository.request<com.star.cosmo.common.bean.BaseResponse<com.star.cosmo.common.bean.NoticeMessageData>> { FetchNoticeListCoroutine(type, viewModel.repository)(this) }.catch {
            viewModel.errorMessage.value = "网络异常"
            it.printStackTrace()
        }.collect {
            when (it.code) {
                200 -> {
                    // A type of 1 clears the buffer first; other values append, so each call adds
                    // its rows after those already held.
                    if (type == 1) {
                        viewModel.userIdBuffer.clear()
                    }
                    val list = it.data?.noticeList?.map {
                        it.buildAttach()
                        NoticeBean(null, it)
                    } ?: emptyList()
                    viewModel.userIdBuffer.addAll(list)
                    viewModel.noticeList.value = (it.data?.isEnd ?: false) to viewModel.userIdBuffer
                }

                else -> {
                    viewModel.errorMessage.value = it.msg
                }
            }
        }
    }
}
