/*
 * Wraps the attention id in a JSON object under the key attention_id, posts it as the request body
 * to the add-back-list API and emits the response unchecked.
 */
package app.square.coroutines

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun addBackList(collector: FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>>, attentionId: Int, repository: com.star.cosmo.square.ui.SquareRepository) {
    val jsonObject = JSONObject()
    jsonObject.put("attention_id", attentionId)
    val resp = repository.api().addBackList(repository.body(jsonObject))
    collector.emit(resp)
}
