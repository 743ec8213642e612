/*
 * Sends one merge request for an item and a count through the view model's API, then emits that
 * response into the calling flow.
 */
package app.mine.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<com.star.cosmo.mine.bean.ComposesBean>>.ItemMergeCoroutine(
    index: Int,
    count: Int,
    vm: ApiViewModel
) {
    vm.api.mergeItem(
        vm.body(
            JSONObject().apply {
                // The index parameter is sent as item_id.
                put("item_id", index)
                put("number", count)
            }
        )
    ).let {
        emit(it)
    }
}
