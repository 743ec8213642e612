/*
 * Creates an Alipay order from two optional ids and emits the repository API's one response into
 * the given collector.
 */
package wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class CreateAlipayOrderRequest(private val id: Int?, private val firstRechargeId: Int?, private val repository: WalletRepository, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (FlowCollector<BaseResponse<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject()
        // Each id is put into the JSON body only when non-null, so passing both as null sends an
        // empty object.
        id?.let { params.put("id", it) }
        firstRechargeId?.let { params.put("first_recharge_id", it) }
        collector.emit(repository.api.confirmAlipay(repository.body(params)))
    }
}
