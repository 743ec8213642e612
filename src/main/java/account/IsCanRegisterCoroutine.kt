/*
 * Asks the api whether registration is possible, sending an empty JSON object through the
 * repository, and emits the response unchanged.
 */
package account

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun isCanRegister(
    repository: LoginRepository,
    emit: FlowCollector<BaseResponse<Boolean?>>,
) {
    val jsonObject = JSONObject()
    val body = repository.body(jsonObject)
    val result = repository.api.isCanRegister(body)
    emit.emit(result)
}
