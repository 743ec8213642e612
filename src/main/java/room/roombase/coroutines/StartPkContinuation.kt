/*
 * Starts a PK for the given room by posting its id to startPk. It emits the single response to the
 * collector.
 */
package room.roombase.coroutines

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class StartPkContinuation(
    private val roomId: Int,
    private val repository: RoomApiHolder
) {
    suspend fun invoke(flowCollector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject()
        params.put("room_id", roomId)
        flowCollector.emit(repository.api.startPk(repository.body(params)))
    }
}
