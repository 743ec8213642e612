/*
 * Fetches a room's CP list: a JSON holding only room_id becomes a body via roomService, goes to
 * the API, and the response is emitted once.
 */
package room.roombase.coroutines

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * DEC: 房间CP
 * @param room_id  房间ID
 */

suspend fun FlowCollector<BaseResponse<*>>.cpListFetch(room_id: Int, roomService: RoomService) {
    val json = JSONObject()
    json.put("room_id", room_id)
    val body = roomService.body(json)
    val bean = roomService.api.getCpList(body)
    emit(bean)
}
