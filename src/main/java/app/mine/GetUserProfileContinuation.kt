package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Fetches profile settings as a list of SettingBean with an empty JSONObject and emits that
 * response.
 */
suspend fun MineApiHolder.getUserProfile(collector: FlowCollector<BaseResponse<List<com.star.cosmo.mine.bean.SettingBean>>>) {
    collector.emit(api.getUserProfile(body(JSONObject())))
}
