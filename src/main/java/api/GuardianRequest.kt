/*
 * Holds the board type, room and time period of the query and, as a flow body, posts them to
 * getGuardianRank and emits the reply once per collection.
 */
package api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GuardianBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Posts the guardian rank query and emits the response into the request flow.
class GuardianRequest(
    private val boardType: Int,
    private val roomId: Int,
    private val timePeriod: Int,
    private val api: ApiHolder
) : suspend (FlowCollector<BaseResponse<GuardianBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<GuardianBean>>) {
        val json = JSONObject()
        json.put("board_type", boardType)
        json.put("room_id", roomId)
        json.put("time_period", timePeriod)
        // emit suspends until the collector has taken the response.
        collector.emit(api.api.getGuardianRank(api.body(json)))
    }
}
