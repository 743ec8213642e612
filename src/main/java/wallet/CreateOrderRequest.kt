/*
 * Creates a WeChat Pay order by posting the optional ids to the repository API and emitting its
 * single response to the collector.
 */
package wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class CreateOrderRequest(private val id: Int?, private val firstRechargeId: Int?, private val repository: WalletRepository, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (FlowCollector<BaseResponse<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject()
        // A null id is omitted rather than sent as null, so id=null and firstRechargeId=2 gives
        // {"first_recharge_id":2}.
        id?.let { params.put("id", it) }
        firstRechargeId?.let { params.put("first_recharge_id", it) }
        collector.emit(repository.api.confirmWeChatPay(repository.body(params)))
    }
}
