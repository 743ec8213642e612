/*
 * Posts the code, under key "code", to the api's checkPhone call via the repository and emits the
 * returned response to the collector.
 */
package account

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun checkPhone(
    code: String,
    repository: LoginRepository,
    emit: FlowCollector<BaseResponse<Boolean?>>,
) {
    val jsonObject = JSONObject()
    jsonObject.put("code", code)
    val body = repository.body(jsonObject)
    val result = repository.api.checkPhone(body)
    emit.emit(result)
}
