package room.manager

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 异步设置或取消房间内用户的管理员权限，并发射请求的响应数据。
 *
 * @param toUserId 目标用户的ID。
 * @param isSetAdmin 设置的管理员权限状态。
 * @param roomId 房间的唯一标识符。
 * @param repository 数据请求的仓库接口。
 */
suspend fun FlowCollector<BaseResponse<*>>.SetRoomAdminCoroutine(
    toUserId: Int,
    isSetAdmin: Int,
    roomId: Int,
    repository: ManagerRequest
) {
    // 构建 JSON 对象，包含请求所需的参数
    val jsonObj = JSONObject().apply {
        // isSetAdmin goes out as an Int, not a Boolean, so the caller picks the value that sets or
        // clears the admin role.
        put("to_user_id", toUserId)
        put("is_set_admin", isSetAdmin)
        put("room_id", roomId)
    }

    // 使用仓库方法生成请求体
    val requestBody = repository.body(jsonObj)

    // 发起请求，获取响应
    val response = repository.service.setRoomAdmin(requestBody)

    // 发射请求结果
    emit(response)
}
