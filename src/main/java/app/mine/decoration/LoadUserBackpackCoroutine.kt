/*
 * Requests one page of a user's backpack goods of one type, then emits the raw response into the
 * calling flow.
 */
package app.mine.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.LoadUserBackpackCoroutine(
    user_id:Int,
    type:Int,
    cursor:Int,
    vm:ApiViewModel
) {
    vm.api.getGoodsBackpack(vm.body(JSONObject().apply {
        put("user_id", user_id)
        put("goods_type", type)
        // The status is fixed at 0 and the page size at 20, and cursor serves as the page number.
        put("status", 0)
        put("page", cursor)
        put("page_size", 20)
    })).let {
        emit(it)
    }
}
