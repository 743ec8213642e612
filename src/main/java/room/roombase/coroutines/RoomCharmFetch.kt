/*
 * Loads a room's charm ranking: board_type, room_id and time_period go into JSON, roomService.body
 * makes the request body, and the API response is emitted once to the collector.
 */
package room.roombase.coroutines

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * DEC: 房间魅力数据
 * @param board_type  榜单类型
 * @param room_id 房间ID
 * @param time_period 时间周期
 */

suspend fun FlowCollector<BaseResponse<*>>.roomCharmFetch(
    board_type: Int, room_id: Int, time_period: Int , roomService: RoomService
) {
    val json = JSONObject()
    json.put("board_type", board_type)
    json.put("room_id", room_id)
    json.put("time_period", time_period)
    val body = roomService.body(json)
    val bean = roomService.api.getCharmRank(body)
    emit(bean)
}
