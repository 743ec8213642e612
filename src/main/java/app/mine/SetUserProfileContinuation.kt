package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Updates the user profile with profileFlag and settingFlag, sent as profile_flag and
 * setting_flag, and emits the untyped response.
 */
suspend fun MineApiHolder.setUserProfile(profileFlag: Int, settingFlag: Int, collector: FlowCollector<BaseResponse<*>>) {
    collector.emit(api.setUserProfile(body(JSONObject().put("profile_flag", profileFlag).put("setting_flag", settingFlag))))
}
