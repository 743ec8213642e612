/*
 * Builds a JSON request body for a room-settings update and emits the API's response into the
 * calling flow. room_id is always included, and every other field depends on its own check.
 */
package room.roombase.coroutines

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import room.roombase.coroutines.RoomApiHolder
import org.json.JSONObject

/**
 * Text settings are skipped through an empty string and numeric settings through a negative
 * number, but roomId has no such skip value.
 */
suspend fun FlowCollector<BaseResponse<*>>.updateRoomSetting(roomId: Int, roomName: String, welcomeText: String, coverPath: String, bgPath: String, notice: String, password: String, roomCategoryId: Int, seatingType: Int, publicChatStatus: Int, seatScoreStatus: Int, hostSeatStatus: Int, ownerSeatStatus: Int, roomService: RoomApiHolder) {
    // Empty strings and negative values are left out of the request
    val requestBody = roomService.body(JSONObject().apply {
        // With roomName "A", roomCategoryId 2, other strings empty and other numbers -1, the body
        // holds only room_id, room_name and room_category_id.
        put("room_id", roomId)
        if (roomName.isNotEmpty()) put(
            "room_name",
            roomName
        )
        if (welcomeText.isNotEmpty()) put("welcome_text", welcomeText)
        if (coverPath.isNotEmpty()) put("cover_path", coverPath)
        if (bgPath.isNotEmpty()) put("bg_path", bgPath)
        if (notice.isNotEmpty()) put("notice", notice)
        if (password.isNotEmpty()) put("password", password)
        // Zero passes the check, so 0 is sent while -1 is left out.
        if (roomCategoryId >= 0) put("room_category_id", roomCategoryId)
        if (seatingType >= 0) put("seating_type", seatingType)
        if (publicChatStatus >= 0) put("public_chat_status", publicChatStatus)
        if (seatScoreStatus >= 0) put("seat_score_status", seatScoreStatus)
        if (hostSeatStatus >= 0) put("host_seat_status", hostSeatStatus)
        if (ownerSeatStatus >= 0) put("owner_seat_status", ownerSeatStatus)
    })
    // The call suspends until a response arrives, which is emitted once, and any exception it
    // throws reaches the flow's collector.
    emit(roomService.api.updateRoomSetting(requestBody))
}
