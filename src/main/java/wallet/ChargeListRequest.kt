/*
 * Wraps a recharge-list fetch as a suspend function over a flow collector, which emits exactly one
 * response per invocation.
 */
package wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ChargeListRequest(private val type: Int, private val repository: WalletRepository) : suspend (FlowCollector<BaseResponse<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject()
        // The type is the only field in the request body.
        params.put("type", type)
        collector.emit(repository.api.getRechargeList(repository.body(params)))
    }
}
