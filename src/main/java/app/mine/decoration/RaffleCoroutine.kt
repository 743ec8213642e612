/*
 * Posts a raffle request for one box and a draw count, then emits the response into the calling
 * flow.
 */
package app.mine.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.RaffleCoroutine(
    id: Int,
    num: Int,
    type: Int,
    vm: ApiViewModel
) {
    vm.api.raffle(
        vm.body(
            JSONObject().apply {
                put("box_id", id)
                put("num", num)
                // The type parameter is sent as the scene field.
                put("scene", type)
            }
        )
    ).let {
        emit(it)
    }
}
