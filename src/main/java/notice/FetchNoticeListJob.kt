/*
 * Loads one page of notices from the view model's repository inside a launched coroutine and posts
 * the outcome to the model's LiveData. A success posts a pair of the end flag and the wrapped
 * notice list to notices. A non-200 response posts the server's msg to errorMessage, and an
 * exception in the flow posts a fixed string there.
 */
package notice

import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.bean.NoticeMessageData
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel
import app.util.launch
import kotlinx.coroutines.flow.catch

fun fetchNoticeMessageList(model: NoticeMessageViewModel, page: Int) {
    launch(model) {
        model.repository.fetchNoticeList(page)
            .catch { e ->
                val self = model
                self.errorMessage.postValue("\u7f51\u7edc\u5f02\u5e38")
                e.printStackTrace()
            }
            .collect { response ->

                val self = model
                val code = response.code
                if (code == 200) {
                    // 处理成功数据
                    val data = (response.data as NoticeMessageData?)?.noticeList
                    // When the data object is missing, isEnd falls back to false.
                    val isEnd = (response.data as NoticeMessageData?)?.isEnd ?: false
                    if (data != null) {
                        // 处理成功的逻辑
                        val list = ArrayList<NoticeBean>(data.size)

                        for (item in data) {
                            // 处理每个 NoticeItem
                            // 转换数据到你需要的格式
                            item.buildAttach()
                            val noticeItem = item

                            val noticeBean = NoticeBean(
                                    null, noticeItem
                                                       )
                            list += noticeBean
                        }
                        // Each notice is wrapped in a NoticeBean with a null first argument,
                        // keeping the server's order.
                        self.notices.postValue(Pair(isEnd, list))
                    } else {
                        // A success without a list still posts an empty list, so observers receive
                        // the end flag either way.
                        self.notices.postValue(Pair(isEnd, emptyList<NoticeBean>()))
                    }
                } else {
                    // 处理错误情况，显示服务器返回的消息
                    self.errorMessage.postValue(response.msg)
                }

            }
    }
}
