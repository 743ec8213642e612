/*
 * Wraps the hide-activity-rank request as a suspend lambda: it turns the JSON params into a
 * request body and calls the API, returning null when the repository has no API.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class HideActivityRankCoroutine(private val repository: RoomCommonRepository, private val params: JSONObject) : suspend () -> BaseResponse<com.star.cosmo.room.bean.GameConfigBean>? {
    override suspend fun invoke(): BaseResponse<com.star.cosmo.room.bean.GameConfigBean>? {
        val api = repository.api ?: return null
        val body = RoomCommonRepository.toRequestBody(params)
        return api.hideActivityRank(body)
    }
}
