/*
 * Sends the phone number under key "phone" to the api's rebindSms call via the repository and
 * emits the returned response.
 */
package account

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun rebindSms(
    phone: String,
    repository: LoginRepository,
    emit: FlowCollector<BaseResponse<Boolean?>>,
) {
    val jsonObject = JSONObject()
    jsonObject.put("phone", phone)
    val body = repository.body(jsonObject)
    val result = repository.api.rebindSms(body)
    emit.emit(result)
}
