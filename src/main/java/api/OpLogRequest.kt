/*
 * Each instance stands for one page, so loading another page takes a new request object with a
 * different page value.
 */
package api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.OpLogBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Posts one page of the room's management log query and emits the response.
class OpLogRequest(
    private val roomId: Int,
    private val page: Int,
    private val pageSize: Int,
    private val api: ApiHolder
) : suspend (FlowCollector<BaseResponse<OpLogBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<OpLogBean>>) {
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("page", page)
        // Both values are sent as given; nothing here checks their range.
        json.put("page_size", pageSize)
        collector.emit(api.api.getRoomOpLog(api.body(json)))
    }
}
