/*
 * Wraps the unfollow API call as a suspend lambda. The JSON body goes through toRequestBody, and a
 * null api yields null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * 取消关注的请求。
 */
class UnfollowRequestCoroutine(
    private val repository: RoomCommonRepository,
    private val body: JSONObject
) : suspend () -> BaseResponse<com.star.cosmo.common.bean.Empty>? {

    override suspend fun invoke(): BaseResponse<com.star.cosmo.common.bean.Empty>? =
        repository.api?.unfollow(RoomCommonRepository.toRequestBody(body))
}
