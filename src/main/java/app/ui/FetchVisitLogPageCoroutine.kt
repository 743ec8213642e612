/*
 * Fetches one page of the visit log through getVisitLog, emitting one response of VisitorData
 * entries.
 */
package app.ui

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResponse<java.util.ArrayList<com.star.cosmo.mine.bean.VisitorData>>>.fetchVisitLogPage(
    repository: BaseApiHolder,
    page: Int,
    pageSize: Int
) {
    val jsonObject = JSONObject()
    jsonObject.put("page", page)
    jsonObject.put("size", pageSize)
    // Differs from fetchVisitorsPage only in the endpoint called.
    emit(repository.api.getVisitLog(repository.body(jsonObject)))
}
