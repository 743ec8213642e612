/*
 * Emits the response of a break-item request into the collecting flow, sending the item id and the
 * number to break as the body fields.
 */
package app.mine.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ItemBreakFetch(
    private val itemId: Int,
    private val number: Int,
    private val api: ApiViewModel
) {
    suspend fun FlowCollector<BaseResponse<*>>.fetch() {
        emit(
            api.api.breakItem(api.body(JSONObject().apply {
                put("item_id", itemId)
                put("number", number)
            }))
        )
    }
}
