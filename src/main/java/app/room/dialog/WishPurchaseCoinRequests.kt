package app.room.dialog

import android.view.View
import android.view.ViewGroup
import app.user.LoginManager
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.OtherUserInfo
import org.json.JSONObject

/** v1/user/otherUserInfo with the given body; null without a request when there is no api. */
suspend fun RoomCommonRepository.otherUserInfo(json: JSONObject): BaseResponse<OtherUserInfo>? =
    executeRequest(RoomCommonRepositoryOtherUserInfoCoroutine(this, json))

/** v1/activity/pointBuy (buying activity points/coins) with the given body. */
suspend fun RoomCommonRepository.pointBuy(json: JSONObject): BaseResponse<Empty>? =
    executeRequest { PointBuyRequest(this, json)() }

/** Id of the logged-in user, 0 when nobody is logged in. */
fun getAuid(): Int = LoginManager.UserInfoStore.getInstance().getLoginUserInfo()?.userInfo?.user_id ?: 0

/** Sets the given margins (px) of the view; a null margin keeps its current value. */
fun setViewMargin(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    view.layoutParams = params
}
