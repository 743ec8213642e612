package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Queries a face record by orderNo and nonce, sent under capitalized keys unlike the other
 * requests' snake_case, and emits the untyped response.
 */
suspend fun MineApiHolder.queryFaceRecord(orderNo: String, nonce: String, collector: FlowCollector<BaseResponse<*>>) {
    collector.emit(api.queryFaceRecord(body(JSONObject().put("OrderNo", orderNo).put("Nonce", nonce))))
}
