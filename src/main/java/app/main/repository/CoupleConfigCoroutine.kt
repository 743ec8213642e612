/*
 * Fetches a CpConfig response by posting the caller's JSON through getCoupleConfig, and returns
 * null without making any call when api is null.
 */
package app.main.repository

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun getCoupleConfig(repository: ApiViewModel, jsonObject: JSONObject): BaseResponse<com.star.cosmo.main.bean.CpConfig>? {
    val api = repository.api
    return if (api != null) {
        val requestBody = repository.body(jsonObject)
        api.getCoupleConfig(requestBody)
    } else {
        null
    }
}
