/*
 * Stops use of the pretty number with the given id, sending only that id, and emits the server
 * reply.
 */
package app.business.continuation

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 停用靓号
 */
suspend fun BusinessRepository.stopPrettyNumber(
  prettyNumberId: Int,
  collector: FlowCollector<BaseResponse<*>>
) {
  val json = JSONObject().apply {
    put("id", prettyNumberId)
  }

  collector.emit(
    api().stopPrettyNumber(body(json))
  )
}
