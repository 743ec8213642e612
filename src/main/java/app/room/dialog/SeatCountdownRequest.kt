/*
 * fetch turns the held JSON body into a request for startSeatCountdown; a null api yields null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class SeatCountdownRequest(val repository: RoomCommonRepository,val body: JSONObject) {

    suspend fun fetch() : BaseResponse<String>? {
        return repository.api?.startSeatCountdown(RoomCommonRepository.toRequestBody(body))
    }
}
