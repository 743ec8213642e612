package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * Sets the mic status of a seat (v1/seat/setMike through setMikeCoroutine) for the seat menu's
 * mute row; null without a request when there is no api.
 */
internal suspend fun RoomCommonRepository.setMike(roomId: Int, seatNumber: Int, mikeStatus: Int): BaseResponse<*>? {
    val json = JSONObject()
    json.put("room_id", roomId)
    json.put("seat_number", seatNumber)
    json.put("mike_status", mikeStatus)
    return setMikeCoroutine(this, json)
}
