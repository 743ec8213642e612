/*
 * Posts the new phone number with its verification code as a JSON body and emits the verify result
 * to the collector.
 */
package account

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<VerifyResult?>>.updatePhone(
    phone: String,
    code: String,
    api: LoginRepository,
) {
    val params = JSONObject().apply {
        put("phone", phone)
        put("code", code)
    }
    emit(api.api().updatePhone(api.body(params)))
}
