/*
 * Calls the nobelUserBuy endpoint with an empty JSON body, so no item or duration is sent, and
 * emits its reply.
 */
package app.business.continuation

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun BusinessRepository.nobelUserBuy(
  collector: FlowCollector<BaseResponse<*>>
) {
  val json = JSONObject().apply {

  }

  collector.emit(
    api().nobelUserBuy(body(json))
  )
}
