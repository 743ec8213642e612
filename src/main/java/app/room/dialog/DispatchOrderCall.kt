/*
 * Suspendable call that posts the given JSON parameters as a request body to the dispatch-order
 * endpoint, returning null when the repository has no API.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

internal class DispatchOrderCall(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) : suspend () -> BaseResponse<com.star.cosmo.common.bean.Empty>? {
    override suspend fun invoke(): BaseResponse<com.star.cosmo.common.bean.Empty>? {
        val api = repository.api ?: return null
        return api.dispatchOrder(RoomCommonRepository.Companion.toRequestBody(params))
    }
}
