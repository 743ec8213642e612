/*
 * Builds the JSON order for a mini-app third-party payment, sends it through the repository's API
 * and emits the single response into the flow collector.
 */
package wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ThirdPayMiniAppOrder(private val id: Int?, private val firstRechargeId: Int?, private val payWay: Int, private val clientType: Int, private val repository: WalletRepository) : suspend (FlowCollector<BaseResponse<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject()
        // Null ids are left out of the JSON rather than sent as null, so either key may be
        // missing.
        id?.let { params.put("id", id) }
        firstRechargeId?.let { params.put("first_recharge_id", firstRechargeId) }
        params.put("pay_way", payWay)
        params.put("client_type", clientType)
        // The partner field is always the same fixed value, whatever the arguments.
        params.put("partner", 3)
        val body = repository.body(params)
        collector.emit(repository.api.confirmThirdPayMiniApp(body))
    }
}
