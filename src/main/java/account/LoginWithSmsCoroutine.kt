/*
 * Logs in with a phone number and SMS code, both sent as strings under "phone" and "code", and
 * emits the user-info response to the collector.
 */
package account

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun loginWithSms(
    phone: String,
    code: String,
    repository: LoginRepository,
    emit: FlowCollector<BaseResponse<com.star.cosmo.common.bean.LoginUserInfoBean?>>,
) {
    val jsonObject = JSONObject()
    jsonObject.put("phone", phone)
    jsonObject.put("code", code)
    val body = repository.body(jsonObject)
    val result = repository.api.loginWithSms(body)
    emit.emit(result)
}
