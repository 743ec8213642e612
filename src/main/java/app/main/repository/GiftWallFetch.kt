/*
 * Requests one page of a user's gift wall and emits the raw response to the collector; if the call
 * throws, nothing is emitted.
 */
package app.main.repository

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun giftWallFetch(
    flowCollector: FlowCollector<BaseResponse<*>>,
    userId: Int,
    page: Int,
    api: ApiHolder,
) {
    val jsonObject = JSONObject().apply {
        put("user_id", userId)
        put("page", page)
        // Twenty items per page, keyed "page_size", unlike the couple list's "size".
        put("page_size", 20)
    }
    val response = api.api.getGiftWall(api.body(jsonObject))
    flowCollector.emit(response)
}
