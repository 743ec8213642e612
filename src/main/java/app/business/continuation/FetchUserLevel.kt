/*
 * Requests the user's level using an empty JSON object as the body, then emits the full response
 * to the collector as received.
 */
package app.business.continuation

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 获取用户等级
 */
suspend fun BusinessRepository.fetchUserLevel(
  collector: FlowCollector<BaseResponse<*>>
) {
  val json = JSONObject().apply {

  }

  collector.emit(
    api().fetchUserLevel(body(json))
  )
}
