/*
 * Puts attention_id into a JSON object, turns it into a request body via the holder, calls
 * followUser and emits the one resulting response into the collector.
 */
package app.main.repository

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//关注
suspend fun attention(flowCollector: FlowCollector<BaseResponse<*>>, attention_id: Int, repository: ApiHolder){
    val jsonObject = JSONObject();
    jsonObject.put("attention_id", attention_id)
    val api = repository.getApi()
    val requestBody = repository.body(jsonObject)
    val baseResponse = api.followUser(requestBody)
    flowCollector.emit(baseResponse)
}
