/*
 * Builds a JSON body from the phone number and both password entries, sends it through the
 * repository's register call, and emits the reply to the collector.
 */
package account

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<com.star.cosmo.common.bean.LoginUserInfoBean?>>.register(
    phone: String,
    password: String,
    rePassword: String,
    api: LoginRepository
) {
    val params = JSONObject().apply {
        put("phone", phone)
        put("password", password)
        put("re_password", rePassword)
    }
    emit(api.api().register(api.body(params)))
}
