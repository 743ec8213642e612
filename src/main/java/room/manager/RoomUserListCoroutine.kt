package room.manager

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.OnlineUserBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 异步请求房间在线用户列表，并发射请求的响应数据。
 *
 * @param roomId 房间的唯一标识符。
 * @param userGroup 当前用户的分组标识。
 * @param page 请求的页码。
 * @param pageSize 每页请求的记录数。
 * @param repository 数据请求的仓库接口。
 */

suspend fun FlowCollector<BaseResponse<OnlineUserBean>>.RoomUserListCoroutine(
    roomId: Int,
    userGroup: Int,
    page: Int,
    pageSize: Int,
    repository: ManagerRequest
) {
    // 构建 JSON 对象，包含请求所需的参数
    val jsonObj = JSONObject().apply {
        // These keys are the request field names; the values are sent exactly as passed, with no
        // range check on page or pageSize.
        put("room_id", roomId)
        put("user_group", userGroup)
        put("page", page)
        put("page_size", pageSize)
    }

    // 使用仓库方法生成请求体
    val requestBody = repository.body(jsonObj)

    // 发起请求，获取响应
    val response = repository.service.getRoomUserList(requestBody)

    // 发射请求结果
    emit(response)
}
