package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Sets the user's password by sending code, newPassword and passwordType as code, password and
 * password_type, then emits the String response.
 */
suspend fun MineApiHolder.setUserPassword(code: String, newPassword: String, passwordType: Int, collector: FlowCollector<BaseResponse<String>>) {
    collector.emit(api.setUserPassword(body(JSONObject().put("code", code).put("password", newPassword).put("password_type", passwordType))))
}
