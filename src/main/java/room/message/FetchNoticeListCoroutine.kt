package room.message

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * FetchNoticeListCoroutine class handles the fetching of a notice list.
 *
 * @param page The page number of the notice list.
 * @param repository The room message repository.
 */
class FetchNoticeListCoroutine(
    private val page: Int,
    private val repository: RoomMessageRepository
) {
    /**
     * Invokes the operator function for the given collector.
     *
     * @param collector The collector to emit the collected response.
     * @return Unit
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.common.bean.NoticeMessageData>>) {
        repository.run {
            JSONObject().apply {
                // The page number is sent as given, with 3 notices per page.
                put("page", page)
                // The key is "pagesize" here, while the notify log request uses "page_size".
                put("pagesize", 3)
            }.let { mApi.getOfficialNoticeList(body(it)) }
        }.also { collector.emit(it) }
    }

}
