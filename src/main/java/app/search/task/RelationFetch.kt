/*
 * Builds the suspend block that posts a follow request with the user id under attention_id and
 * emits the single API response to the collecting flow.
 */
package app.search.task

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal fun relationFetch(userId: Int, repository: SearchRepository): suspend FlowCollector<BaseResponse<*>>.() -> Unit = {
    val jsonObject: JSONObject = JSONObject()
    jsonObject.put("attention_id", userId)
    val body = repository.body(jsonObject)
    val apiResponse: BaseResponse<*> = repository.api.followUser(body)
    emit(apiResponse)
}
