/*
 * Asks the API to hold the given seat in the given room. It emits the server's response and does
 * not check whether the hold succeeded.
 */
package room.roombase.coroutines

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class HoldSeatContinuation(
    private val roomId: Int,
    private val seatNumber: Int,
    private val repository: RoomApiHolder
) {
    /**
     * The seat number is sent unchanged, with no range check.
     */
    suspend fun invoke(flowCollector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject()
        params.put("room_id", roomId)
        params.put("seat_number", seatNumber)
        flowCollector.emit(repository.api.holdSeat(repository.body(params)))
    }
}
