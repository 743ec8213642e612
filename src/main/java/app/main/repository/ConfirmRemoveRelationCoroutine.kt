/*
 * Sends the id and confirm values as JSON fields to confirmRemoveRelation and emits the response;
 * both ints are passed through unchanged, with no range check here.
 */
package app.main.repository

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun confirmRemoveRelation(flowCollector: FlowCollector<BaseResponse<*>>, id: Int, confirm: Int, repository: ApiHolder){
    val jsonObject = JSONObject();
    jsonObject.put("id", id)
    jsonObject.put("confirm", confirm)
    val api = repository.getApi()
    val requestBody = repository.body(jsonObject)
    val baseResponse = api.confirmRemoveRelation(requestBody)
    flowCollector.emit(baseResponse)
}
