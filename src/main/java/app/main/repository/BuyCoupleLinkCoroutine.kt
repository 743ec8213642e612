/*
 * Posts the caller's JSON to buyCoupleLink and returns the response, or returns null without
 * sending anything when the view model's api is null.
 */
package app.main.repository

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun buyCoupleLink(repository: ApiViewModel, jsonObject: JSONObject): BaseResponse<com.star.cosmo.common.bean.Empty>? {
    val api = repository.api
    return if (api != null) {
        val requestBody = repository.body(jsonObject)
        api.buyCoupleLink(requestBody)
    } else {
        null
    }
}
