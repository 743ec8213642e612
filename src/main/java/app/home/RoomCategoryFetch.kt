/*
 * Fetches the room category list through getRoomCategory and emits the single response to the
 * collector.
 */
package app.home

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RoomCategoryBeanItem
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class RoomCategoryFetch(
    private val type: Int,
    private val api: PartyApiPresenter
) {

    suspend fun invoke(collector: FlowCollector<BaseResponse<List<RoomCategoryBeanItem>>>) {
        // The key is "type", not "service_type", even though CombinedDataFetch passes its service
        // type in here.
        val params = JSONObject().apply {
            put("type",type)
        }
        val response = api.api.getRoomCategory(api.body(params))
        collector.emit(response)
    }
}
