package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * The user's coins in the activity (v1/activity/getScore) for params, as the capsule toys dialog's balance shows
 * them (CapsuleToysDialog's getScore, see GetScoreLambda); null without a request when the repository has no api.
 */
class ActivityStatusCoroutine(private val repository: RoomCommonRepository, private val params: JSONObject) : suspend () -> BaseResponse<com.star.cosmo.room.bean.GamePoint>? {
    override suspend fun invoke(): BaseResponse<com.star.cosmo.room.bean.GamePoint>? {
        val api = repository.api ?: return null
        return api.getScore(RoomCommonRepository.toRequestBody(params))
    }
}
