/*
 * Logs in with an account number and password via the repository's api and emits the user-info
 * response.
 */
package account

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun loginByAccount(
    user_number: String,
    password: String,
    repository: LoginRepository,
    emit: FlowCollector<BaseResponse<com.star.cosmo.common.bean.LoginUserInfoBean?>>,
) {
    val jsonObject = JSONObject()
    // Sent as a JSON number, so non-numeric input throws NumberFormatException before any request.
    jsonObject.put("user_number", user_number.toDouble())
    jsonObject.put("password", password)
    val body = repository.body(jsonObject)
    val result = repository.api.loginByAccount(body)
    emit.emit(result)
}
