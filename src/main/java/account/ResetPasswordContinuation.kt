/*
 * Sends a reset-password request whose JSON body holds only the new password, then emits the
 * server reply to the collector.
 */
package account

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<VerifyResult?>>.resetPassword(
    password: String,
    api: LoginRepository
) {
    val params = JSONObject().apply {
        put("password", password)
    }
    emit(api.api().resetPassword(api.body(params)))
}
