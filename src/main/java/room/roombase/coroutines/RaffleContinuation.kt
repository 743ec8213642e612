/*
 * Builds a raffle request from the box id, count and scene, plus an optional room and an optional
 * list of target seats. It sends the request to the raffle endpoint and emits the response.
 */
package room.roombase.coroutines

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GiftSeatBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

class RaffleContinuation(
    private val boxId: Int,
    private val num: Int,
    private val scene: Int,
    private val roomId: Int?,
    private val userList: List<GiftSeatBean>?,
    private val repository: RoomApiHolder
) {
    suspend fun invoke(flowCollector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject()
        params.put("box_id", boxId)
        params.put("num", num)
        params.put("scene", scene)
        // A null roomId leaves the room_id key out of the body.
        roomId?.let {
            params.put("room_id", it)
        }

        // Each seat becomes one entry holding its user id and seat index. For example, user 42 at
        // index 3 gives {"user_id":42,"seat":3}. An empty list still sends an empty user_info
        // array. A null list omits the key.
        userList?.let {
            val userInfo = JSONArray()
            userList.forEach {
                val jsonObject = JSONObject()
                jsonObject.put("user_id", it.userId?.toInt())
                jsonObject.put("seat", it.index)
                userInfo.put(jsonObject)
            }
            params.put("user_info", userInfo)
        }

        flowCollector.emit(repository.api.raffle(repository.body(params)))
    }
}
