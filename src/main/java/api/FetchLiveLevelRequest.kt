/*
 * Run as a flow body: each collection builds a JSONObject from the three stored ints, posts it to
 * getContribution and emits the reply.
 */
package api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.ContributionBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Posts the contribution rank query and emits the response into the request flow.
class FetchLiveLevelRequest(
    private val boardType: Int,
    private val roomId: Int,
    private val timePeriod: Int,
    private val api: ApiHolder
) : suspend (FlowCollector<BaseResponse<ContributionBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<ContributionBean>>) {
        // A new JSONObject is made per call, so collecting the flow twice sends two identical
        // requests.
        val json = JSONObject()
        json.put("board_type", boardType)
        json.put("room_id", roomId)
        json.put("time_period", timePeriod)
        collector.emit(api.api.getContribution(api.body(json)))
    }
}
