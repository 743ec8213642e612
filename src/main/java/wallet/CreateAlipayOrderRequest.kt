package wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class CreateAlipayOrderRequest(private val id: Int?, private val firstRechargeId: Int?, private val repository: WalletRepository) {
    /**
     * Null ids are left out of the body entirely; with both null the request body is an empty
     * object.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject()
        id?.let { params.put("id", it) }
        firstRechargeId?.let { params.put("first_recharge_id", it) }
        collector.emit(repository.api.confirmAlipay(repository.body(params)))
    }
}
