/*
 * Calls getUserIsLiveRoom with an empty JSON body and emits the single JsonObject response to the
 * collector.
 */
package app.home

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class LiveRoomStatusFetch(private val api: PartyApiPresenter) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<com.google.gson.JsonObject>>) {
        val params = JSONObject()
        val response = api.api.getUserIsLiveRoom(api.body(params))
        collector.emit(response)
    }
}
