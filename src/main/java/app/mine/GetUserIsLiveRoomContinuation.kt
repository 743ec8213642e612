package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Queries live-room status with an empty JSONObject and emits the untyped response.
 */
suspend fun MineApiHolder.getUserIsLiveRoom(collector: FlowCollector<BaseResponse<*>>) {
    collector.emit(api.getUserIsLiveRoom(body(JSONObject())))
}
