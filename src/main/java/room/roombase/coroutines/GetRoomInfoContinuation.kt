/*
 * Puts the room id into a JSON object and wraps it as a request body through the holder. It calls
 * getRoomInfo and emits the single response to the collector.
 */
package room.roombase.coroutines

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class GetRoomInfoContinuation(
    private val roomId: Int,
    private val repository: RoomApiHolder
) {
    /**
     * Nothing is emitted if the API call throws.
     */
    suspend fun invoke(flowCollector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject()
        params.put("room_id", roomId)
        flowCollector.emit(repository.api.getRoomInfo(repository.body(params)))
    }
}
