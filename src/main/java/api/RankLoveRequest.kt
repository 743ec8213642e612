/*
 * Builds a JSON body from board type, room id and time period, sends it through the holder's API
 * and passes the one response to the collector.
 */
package api

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Posts the love rank query and emits the response into the request flow.
class RankLoveRequest (
    private val boardType: Int,
    private val roomId: Int,
    private val timePeriod: Int,
    private val api: ApiHolder
): suspend (FlowCollector<BaseResponse<com.star.cosmo.room.bean.LoveRankBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.room.bean.LoveRankBean>>){
        val json = JSONObject()
        json.put("board_type", boardType)
        json.put("room_id", roomId)
        json.put("time_period", timePeriod)
        // Emits once per invocation; if the call throws, nothing is emitted.
        collector.emit(api.api.getLoveRank(api.body(json)))
    }
}
