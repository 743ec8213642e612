/*
 * Posts the JSON params as a request body to fetch the list of pending seat applications, giving
 * null when the repository's api is unset.
 */
package room.sortmic

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.SortMicBean
import org.json.JSONObject

suspend fun SortMicRepository.getApplySeatList(params: JSONObject): BaseResponse<SortMicBean>? {
    return executeRequest {
        val api = api ?: return@executeRequest null
        val bodyContent = SortMicRepository.toRequestBody(params)
        api.getApplySeatList(bodyContent)
    }
}
