/*
 * Requests one page of the party list for a service type and room category, sending all four
 * constructor values as JSON fields, and emits the single response.
 */
package app.home

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class PartyListFetch(
    private val page: Int,
    private val pageSize: Int,
    private val serviceType: Int,
    private val roomCategoryId: Int,
    private val api: PartyApiPresenter
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.home.bean.PartyListBean>>) {
        // The keys are sent exactly as written, and page is used as given, so the caller chooses
        // where numbering starts.
        val params = JSONObject().apply {
            put("page", page)
            put("page_size", pageSize)
            put("service_type", serviceType)
            put("room_category_id", roomCategoryId)
        }
        val response = api.api.getPartyList(api.body(params))
        collector.emit(response)
    }
}
