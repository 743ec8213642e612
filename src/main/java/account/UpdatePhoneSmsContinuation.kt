/*
 * Asks the server for a phone-change SMS using an empty JSON body, then emits the reply to the
 * collector.
 */
package account

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<String?>>.updatePhoneSms(
    api: LoginRepository
) {
    val params = JSONObject()
    emit(api.api().updatePhoneSms(api.body(params)))
}
