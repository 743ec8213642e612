/*
 * Does the reverse of the follow call: it sends attention_id in a JSON body to unfollowUser and
 * emits the response, so the collector gets one value per call.
 */
package app.main.repository

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun cancelAttention(flowCollector: FlowCollector<BaseResponse<*>>, attention_id: Int, repository: ApiHolder){
    val jsonObject = JSONObject();
    jsonObject.put("attention_id", attention_id)
    val api = repository.getApi()
    val requestBody = repository.body(jsonObject)
    val baseResponse = api.unfollowUser(requestBody)
    flowCollector.emit(baseResponse)
}
