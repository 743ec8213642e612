/*
 * Calls getTopMsg with an empty JSON body and emits the single TopMsgBean response to the
 * collector.
 */
package app.home

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class TopMsgFetch(
    private val api: PartyApiPresenter
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.message.data.bean.TopMsgBean>>) {
        val params = JSONObject()
        val response = api.api.getTopMsg(api.body(params))
        collector.emit(response)
    }
}
