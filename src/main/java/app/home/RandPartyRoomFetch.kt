/*
 * Requests a random party room for one category through getRandPartyRoom; category is the only
 * JSON field sent, and the single response is emitted to the collector.
 */
package app.home

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class RandPartyRoomFetch(
    private val category: Int,
    private val api: PartyApiPresenter
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.home.bean.RandomRoomBean>>) {
        val params = JSONObject().apply {
            put("category", category)
        }
        val response = api.api.getRandPartyRoom(api.body(params))
        collector.emit(response)
    }
}
