/*
 * Sends only the room id, wrapped in a body by the holder, to getSeatUserScoreList. The resulting
 * response is emitted to the collector.
 */
package room.roombase.coroutines

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class GetSeatUserScoreListContinuation(
    private val roomId: Int,
    private val repository: RoomApiHolder
) {
    /**
     * Suspends until the request returns, then emits.
     */
    suspend fun invoke(flowCollector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject()
        params.put("room_id", roomId)
        flowCollector.emit(repository.api.getSeatUserScoreList(repository.body(params)))
    }
}
