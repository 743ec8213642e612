/*
 * Emits one checkBlackList response for attentionId, sending a JSON object with just that field
 * through repository.body to the API service.
 */
package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<com.star.cosmo.common.bean.UserBlackListData>>.userBlackListCoroutine(
    attentionId: Int,
    repository: CommonRepository,
) {
    val params = JSONObject()
    params.put("attention_id", attentionId)
    emit(repository.apiService().checkBlackList(repository.body(params)))


}
