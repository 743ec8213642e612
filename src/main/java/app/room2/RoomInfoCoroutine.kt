/*
 * Wraps the params with EnterRoomHelper.buildJsonBody, posts them to the common api's getRoomInfo
 * and returns the response without checking it.
 */
package app.room2

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.RoomInfoBean
import org.json.JSONObject

internal suspend fun getRoomInfo(
    helper: EnterRoomHelper,
    params: JSONObject,
): BaseResponse<RoomInfoBean> {
    val body = EnterRoomHelper.buildJsonBody(params)
    val resposne = helper.commonApi.getRoomInfo(body)
    return resposne
}
