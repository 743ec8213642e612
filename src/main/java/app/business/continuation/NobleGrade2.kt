/*
 * Requests the noble rank list with an empty JSON body and emits the reply to the collector.
 */
package app.business.continuation

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 爵位列表
 */
suspend fun BusinessRepository.nobleGrade(
  collector: FlowCollector<BaseResponse<*>>
) {
  val json = JSONObject().apply {

  }

  collector.emit(
    api().nobleGrade(body(json))
  )
}
