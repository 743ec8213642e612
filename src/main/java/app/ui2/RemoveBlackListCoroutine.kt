/*
 * Emits the single removeBlackList response for a JSON body holding only attention_id, wrapped by
 * repository.body; a thrown error propagates to the flow's collector.
 */
package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<Empty?>>.removeBlackListCoroutine(
    attentionId: Int,
    repository: CommonRepository,
) {
    val params = JSONObject()
    params.put("attention_id", attentionId)
    emit(repository.apiService().removeBlackList(
            repository.body(
                params
            )
        )
    )
}
