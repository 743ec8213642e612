/*
 * Builds a JSON body with target_user_id and relation_id, the same fields the apply variant sends,
 * posts it to forceRemoveRelation and emits the response into the collector.
 */
package app.main.repository

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun forceRemoveRelation(flowCollector: FlowCollector<BaseResponse<*>>, targetUserId: Int, relationId: Int, repository: ApiHolder){
    val jsonObject = JSONObject();
    jsonObject.put("target_user_id", targetUserId)
    jsonObject.put("relation_id", relationId)
    val api = repository.getApi()
    val requestBody = repository.body(jsonObject)
    val baseResponse = api.forceRemoveRelation(requestBody)
    flowCollector.emit(baseResponse)
}
