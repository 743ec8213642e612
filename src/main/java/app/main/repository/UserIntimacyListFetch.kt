/*
 * Fetches the intimacy list of the given user and emits the unmodified response into the
 * collector.
 */
package app.main.repository

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun userIntimacyListFetch(
    flowCollector: FlowCollector<BaseResponse<*>>,
    userId: Int,
    api: ApiHolder,
) {
    val jsonObject = JSONObject().apply {
        put("user_id", userId)
    }
    // Emission happens only after this call returns.
    val response = api.api.getUserIntimacyList(api.body(jsonObject))
    flowCollector.emit(response)
}
