package api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.OnlineUserBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Posts one page of the room's user list for a user group and emits the response.
class UserListRequest(
    private val roomId: Int,
    private val userGroup: Int,
    private val page: Int,
    private val pageSize: Int,
    private val api: ApiHolder
) : suspend (FlowCollector<BaseResponse<OnlineUserBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<OnlineUserBean>>) {
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("user_group", userGroup)
        json.put("page", page)
        json.put("page_size", pageSize)
        collector.emit(api.api.getRoomUserList(api.body(json)))
    }
}
