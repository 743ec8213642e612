/*
 * Looks up another user by id through otherUserInfo. The response is emitted to the given
 * collector.
 */
package room.roombase.coroutines

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class OtherUserInfoContinuation(
    private val userId: Int,
    private val repository: RoomApiHolder
) {
    /**
     * A failed call throws before emit.
     */
    suspend fun invoke(flowCollector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject()
        params.put("user_id", userId)
        flowCollector.emit(repository.api.otherUserInfo(repository.body(params)))
    }
}
