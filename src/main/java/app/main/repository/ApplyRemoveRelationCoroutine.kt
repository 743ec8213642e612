/*
 * Builds a JSON body with the target user id and relation id, turns it into a request body through
 * the holder, posts it to applyRemoveRelation and emits the response to the collector.
 */
package app.main.repository

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun applyRemoveRelation(flowCollector: FlowCollector<BaseResponse<*>>, target_user_id: Int, relation_id: Int, repository: ApiHolder){
    val jsonObject = JSONObject();
    jsonObject.put("target_user_id", target_user_id)
    jsonObject.put("relation_id", relation_id)
    val api = repository.getApi()
    val requestBody = repository.body(jsonObject)
    val baseResponse = api.applyRemoveRelation(requestBody)
    flowCollector.emit(baseResponse)
}
