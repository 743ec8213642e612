/*
 * Posts the given channel code under the key "code" and emits the single response, whose payload
 * type is Empty; if the API call throws, the error leaves invoke and nothing is emitted.
 */
package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class BindChannelCodeFetch(
    private val channelCode: String,
    private val repository: CommonRepository
) : suspend (FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>>) {
        val json = JSONObject()
        json.put("code", channelCode)
        val resp = repository.api().bindChannelCode(
            repository.body(json)
        )
        collector.emit(resp)
    }

}
