/*
 * Requests one page of the pretty number list for a category.
 */
package app.business.continuation

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 靓号列表
 */
suspend fun BusinessRepository.fetchPrettyNumber(
  category: Int,
  page: Int,
  collector: FlowCollector<BaseResponse<*>>
) {
  val json = JSONObject().apply {
    put("category", category)
    put("page", page)
    // The page size is fixed here, so callers choose only the page.
    put("page_size", 20)
  }

  collector.emit(
    api().fetchPrettyNumber(body(json))
  )
}
