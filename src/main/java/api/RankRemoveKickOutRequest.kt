package api

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Posts the kick-out removal for a user and emits the response into the request flow.
class RankRemoveKickOutRequest(
    private val roomId: Int,
    private val toUserId: Int,
    private val api: ApiHolder
): suspend (FlowCollector<BaseResponse<*>>) -> Unit {
    /**
     * Emits one response per invoke. Failures from the call propagate into the flow for the
     * caller's catch.
     */
    override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>){
        val json = JSONObject()
        // The keys must stay snake_case to match the request body the server expects.
        json.put("room_id", roomId)
        json.put("to_user_id", toUserId)
        collector.emit(api.api.removeKickOut(api.body(json)))
    }
}
