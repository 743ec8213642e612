package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * Wraps the dispatch-order request as a suspend function for executeRequest; yields null instead
 * of calling when the repository has no api.
 */
internal class DispatchOrderCall(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) : suspend () -> BaseResponse<Any>? {
    override suspend fun invoke(): BaseResponse<Any>? {
        val api = repository.api ?: return null
        return api.dispatchOrder(RoomCommonRepository.Companion.toRequestBody(params))
    }
}
