package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.OtherUserInfo
import org.json.JSONObject

/**
 * Another user's profile (v1/user/otherUserInfo) by user id; null when the repository has no api.
 */
suspend fun RoomCommonRepository.getOtherUserInfo(userId: Int): BaseResponse<OtherUserInfo>? =
    executeRequest(RoomCommonRepositoryOtherUserInfoCoroutine(this, JSONObject().put("user_id", userId)))
