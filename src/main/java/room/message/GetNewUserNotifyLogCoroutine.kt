package room.message

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class GetNewUserNotifyLogCoroutine(
    private val page: Int,
    private val repository: RoomMessageRepository
) {

    /**
     * Fetches a page of new user notify logs and emits the response.
     *
     * @param collector The collector to emit data.
     * @return Unit
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.room.bean.NewUserBean>>) {
        repository.run {
            JSONObject().apply {
                // Each request fetches one page of 10 entries. The response is emitted as is,
                // without checking for failure.
                put("page", page)
                put("page_size", 10)
            }.let { mApi.getNewUserNotifyLogList(body(it)) }
        }.also { collector.emit(it) }
    }

}
