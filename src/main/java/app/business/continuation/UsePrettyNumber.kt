/*
 * Puts the pretty number with the given id into use; the body holds just the id, and the reply is
 * emitted as received.
 */
package app.business.continuation

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 使用靓号
 */
suspend fun BusinessRepository.usePrettyNumber(
  prettyNumberId: Int,
  collector: FlowCollector<BaseResponse<*>>
) {
  val json = JSONObject().apply {
    put("id", prettyNumberId)
  }

  collector.emit(
    api().usePrettyNumber(body(json))
  )
}
