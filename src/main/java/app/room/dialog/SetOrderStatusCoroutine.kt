package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/** API method: setOrderStatus(params) with params prepared by caller */
suspend fun RoomCommonRepository.setOrderStatusRequest(params: JSONObject): BaseResponse<com.star.cosmo.common.bean.Empty>? {
    // A null api gives null instead of throwing; callers must treat null as a failed request.
    val api = this.api ?: return null
    val body = RoomCommonRepository.toRequestBody(params)
    return api.setOrderStatus(body)
}
