/*
 * Posts an empty JSON object through closeChannelDialog, so the request carries no fields, and
 * emits the response to the given collector.
 */
package app.main.repository

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun closeChannelDialog(flowCollector: FlowCollector<BaseResponse<*>>, repository: ApiHolder){
    val jsonObject = JSONObject();
    val api = repository.getApi()
    val requestBody = repository.body(jsonObject)
    val baseResponse = api.closeChannelDialog(requestBody)
    flowCollector.emit(baseResponse)
}
