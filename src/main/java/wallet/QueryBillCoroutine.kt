/*
 * Requests one page of bill details, always 20 rows per page; the request runs only when the flow
 * is collected.
 */
package wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 钱包明细
 */
fun WalletRepository.queryBill(page: Int): Flow<BaseResponse<*>> = flow {
    val param = JSONObject()
    param.put("page", page)
    param.put("pagesize", 20)
    emit(api.getBillFlow(body(param)))
}
