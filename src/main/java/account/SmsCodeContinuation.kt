/*
 * Requests an SMS code by posting the phone number as JSON and emitting the reply downstream.
 */
package account

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<String?>>.smsCode(
    phone: String,
    api: LoginRepository
) {
    val params = JSONObject().apply {
        put("phone", phone)
    }
    emit(api.api().smsCode(api.body(params)))
}
