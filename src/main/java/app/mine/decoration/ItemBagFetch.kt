/*
 * Emits the item-bag response for one item type into the collecting flow, with item_type as the
 * only field of the request body.
 */
package app.mine.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ItemBagFetch(
    private val itemType: Int,
    private val api: ApiViewModel
) {
    suspend fun FlowCollector<BaseResponse<*>>.fetch() {
        emit(
            api.api.getItemBag(api.body(JSONObject().apply {
                put("item_type", itemType)
            }))
        )
    }
}
