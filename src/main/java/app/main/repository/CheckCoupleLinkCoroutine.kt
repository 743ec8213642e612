/*
 * Puts link_id into a JSON body under the key attention_id, posts it to checkCoupleLink and emits
 * the single response to the collector.
 */
package app.main.repository

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun checkCoupleLink(flowCollector: FlowCollector<BaseResponse<*>>, link_id: Int, repository: ApiHolder){
    val jsonObject = JSONObject();
    jsonObject.put("attention_id", link_id)
    val api = repository.getApi()
    val requestBody = repository.body(jsonObject)
    val baseResponse = api.checkCoupleLink(requestBody)
    flowCollector.emit(baseResponse)
}
