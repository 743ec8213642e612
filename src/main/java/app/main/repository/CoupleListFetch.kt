/*
 * Requests one page of a user's couple list and emits the raw response into the supplied flow
 * collector unchanged.
 */
package app.main.repository

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun coupleListFetch(
    flowCollector: FlowCollector<BaseResponse<*>>,
    userId: Int,
    page: Int,
    api: ApiHolder,
) {
    val jsonObject = JSONObject().apply {
        put("user_id", userId)
        put("page", page)
        // Page size is fixed at 200, under the key "size".
        put("size", 200)
    }
    val response = api.api.getCoupleList(api.body(jsonObject))
    flowCollector.emit(response)
}
