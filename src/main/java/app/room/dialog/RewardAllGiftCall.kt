/*
 * Suspendable call that posts the given JSON parameters to the reward-all-gift endpoint, returning
 * null when the repository has no API.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

internal class RewardAllGiftCall(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) : suspend () -> BaseResponse<String>? {
    override suspend fun invoke(): BaseResponse<String>? {
        val api = repository.api ?: return null
        return api.rewardAllGift(RoomCommonRepository.Companion.toRequestBody(params))
    }
}
