/*
 * Looks up the logged-in user's id and emits the api's UserInfoBean response for that id to the
 * collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import app.user.LoginManager

suspend fun MineApiHolder.getUserInfo(collector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.UserInfoBean>>) {
    // Falls back to user id 0 when no logged-in user info is available
    val userId = if (LoginManager.getInstance().loginUserInfo?.userInfo != null) {
        // The null check on userInfo just above is what lets this !! pass.
        LoginManager.getInstance().loginUserInfo?.userInfo?.user_id!!
    } else {
        0
    }
    // emit suspends until the collector has handled the response, so this function returns only
    // after downstream processing.
    collector.emit(
        api.getUserInfo(
            body(
                JSONObject()
                    .put("user_id", userId)
            )
        )
    )
}
