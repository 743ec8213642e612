/*
 * Sends the exit-room request for room_id as a JSON body made by roomService.body, and emits the
 * single response to the collector.
 */
package room.roombase.coroutines

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * DEC: 退出房间
 * @param room_id  房间ID
 */

suspend fun FlowCollector<BaseResponse<*>>.exitRoomFetch(room_id: Int, roomService: RoomService) {
    val json = JSONObject()
    json.put("room_id", room_id)
    val body = roomService.body(json)
    val bean = roomService.api.exitRoom(body)
    emit(bean)
}
