/*
 * Sends the category number as a JSON body to the box-configs endpoint and emits the server's
 * response into the supplied collector.
 */
package app.mine.decoration

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun ApiViewModel.fetchBoxConfigsByCategory(category: Int, flowCollector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.ConfigsByCategoryBean>>) {
    val params = JSONObject()
    params.put("category", category)
    flowCollector.emit(api.getBoxConfigsByCategory(body(params)));
}
