/*
 * Builds the same body as thirdPayCreateOrder, adds a fixed partner value of 3, and emits the one
 * confirmThirdPayMiniApp response once the flow is collected.
 */
package wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 第三方小程序支付
 */
fun WalletRepository.thirdPayCreateOrderMiniApp(
    id: Int?,
    firstRechargeId: Int?,
    clientType: Int
): Flow<BaseResponse<*>> = flow {
    val param = JSONObject()
    id?.let { param.put("id", it) }
    firstRechargeId?.let { param.put("first_recharge_id", it) }
    param.put("client_type", clientType)
    param.put("partner", 3)
    emit(api.confirmThirdPayMiniApp(body(param)))
}
