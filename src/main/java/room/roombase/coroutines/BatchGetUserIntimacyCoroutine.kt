/*
 * Emits, in a cold flow, the batch intimacy response for user ids sent as a JSON user_ids array.
 */
package room.roombase.coroutines

import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

fun RoomService.batchGetUserIntimacyList(
    list: List<Int>
) = flow {
    val jo = JSONObject()
    jo.put("user_ids", JSONArray(list))
    emit(api.getUserIntimacyListBatch(body(jo)))
}
