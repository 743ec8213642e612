/*
 * Requests one page of seat applications for a room, with the page size fixed at 50: the JSON goes
 * through roomService.body to the API, and the response is emitted once.
 */
package room.roombase.coroutines

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * DEC: 获取上麦申请列表
 * @param room_id 房间ID
 * @param page  页码
 */

suspend fun FlowCollector<BaseResponse<*>>.applySeatListFetch(
    room_id: Int, page: Int, roomService: RoomService
) {
    val json = JSONObject()
    json.put("room_id", room_id)
    json.put("page", page)
    json.put("page_size", 50)
    val body = roomService.body(json)
    val bean = roomService.api.getApplySeatList(body)
    emit(bean)
}
