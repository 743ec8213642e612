/*
 * Sends attention_id to the follow endpoint and emits the response. Whatever that endpoint does
 * with the id, the response is passed on unchanged.
 */
package room.roombase.coroutines

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class RelationContinuation(
    private val attentionId: Int,
    private val repository: RoomApiHolder
) {
    suspend fun invoke(flowCollector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject()
        params.put("attention_id", attentionId)
        flowCollector.emit(repository.api.follow(repository.body(params)))
    }
}
