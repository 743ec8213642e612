/*
 * Requests the live level with an empty JSON object as the body and passes the whole response,
 * unchanged, to the collector.
 */
package app.business.continuation

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 获取直播等级
 */
suspend fun BusinessRepository.fetchLiveLevel(
  collector: FlowCollector<BaseResponse<*>>
) {
  val json = JSONObject().apply {

  }

  collector.emit(
    api().fetchLiveLevel(body(json))
  )
}
