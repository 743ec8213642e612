/*
 * Fetches the current user's intimacy list and passes the response straight to the collector.
 */
package app.main.repository

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun selfIntimacyListFetch(
    flowCollector: FlowCollector<BaseResponse<*>>,
    api: ApiHolder,
) {
    // The request carries no parameters.
    val jsonObject = JSONObject()
    val response = api.api.getSelfIntimacyList(api.body(jsonObject))
    flowCollector.emit(response)
}
