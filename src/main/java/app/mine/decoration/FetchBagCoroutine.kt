/*
 * Sends an empty JSON body to the gift-bag endpoint and emits the returned gift list response into
 * the collector.
 */
package app.mine.decoration

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun ApiViewModel.fetchBag(flowCollector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.GiftListBean>>) {
    val params = JSONObject()
    flowCollector.emit(api.getGiftBag(body(params)));
}
