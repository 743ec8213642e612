/*
 * Buys one pretty number for a chosen number of days and forwards the server's reply.
 */
package app.business.continuation

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 购买靓号
 */
suspend fun BusinessRepository.buyPrettyNumber(
  prettyNumberId: Int,
  days: Int,
  collector: FlowCollector<BaseResponse<*>>
) {
  val json = JSONObject().apply {
    put("id", prettyNumberId)
    put("days", days)
  }

  // emit suspends until the collector has handled the reply.
  collector.emit(
    api().buyPrettyNumber(body(json))
  )
}
