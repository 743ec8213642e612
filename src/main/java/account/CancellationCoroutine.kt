/*
 * Sends an empty JSON object as a cancellation request through the repository's api and emits the
 * response to the flow collector.
 */
package account

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun cancellation(
    repository: LoginRepository,
    emit: FlowCollector<BaseResponse<VerifyResult?>>,
) {
    val jsonObject = JSONObject()
    val body = repository.body(jsonObject)
    val result = repository.api.cancellation(body)
    emit.emit(result)
}
