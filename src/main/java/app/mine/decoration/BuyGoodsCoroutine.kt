/*
 * Posts a single goods id under the key "goods_id" to the purchase endpoint and emits the response
 * into the collector.
 */
package app.mine.decoration

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun ApiViewModel.purchaseGoods(giftIds: Int, flowCollector: FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>>) {
    val params = JSONObject()
    params.put("goods_id", giftIds)
    flowCollector.emit(api.buyGoods(body(params)));
}
