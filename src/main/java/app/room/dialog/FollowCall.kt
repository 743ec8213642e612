/*
 * Suspendable call that posts the given JSON parameters as a request body to the follow endpoint,
 * returning null when the repository has no API.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

internal class FollowCall(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) : suspend () -> BaseResponse<com.star.cosmo.common.bean.Empty>? {
    override suspend fun invoke(): BaseResponse<com.star.cosmo.common.bean.Empty>? {
        val api = repository.api ?: return null
        return api.follow(RoomCommonRepository.Companion.toRequestBody(params))
    }
}
