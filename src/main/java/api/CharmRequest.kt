/*
 * Works as a flow body: each collection sends one request with board_type, room_id and time_period
 * and emits the reply.
 */
package api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.CharmBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Posts the charm rank query and emits the response into the request flow.
class CharmRequest(
    private val boardType: Int,
    private val roomId: Int,
    private val timePeriod: Int,
    private val api: ApiHolder
) : suspend (FlowCollector<BaseResponse<CharmBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<CharmBean>>) {
        val json = JSONObject()
        json.put("board_type", boardType)
        json.put("room_id", roomId)
        json.put("time_period", timePeriod)
        // If getCharmRank throws, nothing is emitted, and the exception reaches the collector.
        collector.emit(api.api.getCharmRank(api.body(json)))
    }
}
