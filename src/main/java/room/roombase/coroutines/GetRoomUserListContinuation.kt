/*
 * Sends the room id, user group, page and page size as one JSON body to getRoomUserList, then
 * emits the response. The values go out exactly as given to the constructor.
 */
package room.roombase.coroutines

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class GetRoomUserListContinuation(
    private val roomId: Int,
    private val userGroup: Int,
    private val page: Int,
    private val pageSize: Int,
    private val repository: RoomApiHolder
) {
    /**
     * Emits exactly one value per call. Fetching another page needs a new instance with a
     * different page number.
     */
    suspend fun invoke(flowCollector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject()
        params.put("room_id", roomId)
        params.put("user_group", userGroup)
        params.put("page", page)
        params.put("page_size", pageSize)
        flowCollector.emit(repository.api.getRoomUserList(repository.body(params)))
    }
}
