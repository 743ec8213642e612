package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Asks the api to send a code of the given codeType, passed as code_type, and emits the String
 * response.
 */
suspend fun MineApiHolder.sendCodeToUser(codeType: Int, collector: FlowCollector<BaseResponse<String>>) {
    collector.emit(api.sendCodeToUser(body(JSONObject().put("code_type", codeType))))
}
