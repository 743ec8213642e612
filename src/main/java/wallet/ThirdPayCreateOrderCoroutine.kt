/*
 * Creates a third-party payment order: each optional id is added only when it is non-null,
 * client_type is always added, and the single confirmWePay response is emitted.
 */
package wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 第三方支付
 */
fun WalletRepository.thirdPayCreateOrder(
    id: Int?,
    firstRechargeId: Int?,
    clientType: Int
): Flow<BaseResponse<*>> = flow {
    val param = JSONObject()
    id?.let { param.put("id", it) }
    firstRechargeId?.let { param.put("first_recharge_id", it) }
    param.put("client_type", clientType)
    emit(api.confirmWePay(body(param)))
}
