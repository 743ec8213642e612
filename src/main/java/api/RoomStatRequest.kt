package api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.StatBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Posts the room statistics query for a time range (epoch seconds) and emits the response.
class RoomStatRequest(
    private val roomId: Int,
    private val startTime: Int,
    private val endTime: Int,
    private val api: ApiHolder
) : suspend (FlowCollector<BaseResponse<StatBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<StatBean>>) {
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("start_time", startTime)
        json.put("end_time", endTime)
        collector.emit(api.api.getRoomStat(api.body(json)))
    }
}
