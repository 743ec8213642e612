/*
 * Wraps the JSON params as a request body and posts them to the reject-seat endpoint, giving null
 * when the repository's api is unset.
 */
package room.sortmic

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject

suspend fun SortMicRepository.rejectSeat(params: JSONObject): BaseResponse<*>? {
    return executeRequest {
        val api = api ?: return@executeRequest null
        val bodyContent = SortMicRepository.toRequestBody(params)
        api.rejectSeat(bodyContent)
    }
}
