/*
 * Fetches user-center data for one user id, sent under the key "user_id", and emits the response.
 */
package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserCenterData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FetchUserCenterFetch(
    private val userId: Int,
    private val repository: CommonRepository
) {
    /**
     * This is an operator invoke, not a function supertype, so callers write fetch(collector), but
     * the instance itself is not a function value.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<UserCenterData>>) {
        val json = JSONObject()
        json.put("user_id", userId)
        val resp = repository.api().getUserCenter(
            repository.body(json)
        )
        collector.emit(resp)
    }
}
