/*
 * Asks the server to destroy a room: room_id is wrapped in JSON, turned into a body by
 * roomService, sent, and the response emitted to the collector.
 */
package room.roombase.coroutines

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * DEC: 销毁房间
 * @param room_id  房间ID
 */

suspend fun FlowCollector<BaseResponse<*>>.destroyRoomFetch(room_id: Int, roomService: RoomService) {
    val json = JSONObject()
    json.put("room_id", room_id)
    val body = roomService.body(json)
    val bean = roomService.api.destroyRoom(body)
    emit(bean)
}
