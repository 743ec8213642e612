/*
 * Sends the chosen gift to the selected seats and branches on the server code. Code 200 shows a
 * toast and reports true, 5000 opens an alert whose positive button goes to the NobleActivity
 * route, and any other result reports false and shows the server message.
 */
package app.room.dialog


import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import app.dialog.CommonAlertDialog
import toast.ToastUtils

internal suspend fun RoomSelectGiftDialog.giftReward(giftGroundItem: GiftListBean.GiftListBeanItem?, roomInfo: RoomInfoBean, selectedSeats: List<GiftSeatBean>, onResult: ((Boolean) -> Unit)?) {
    var response: BaseResponse<String>? = null
    // Is 1 only when the item is flagged as from the bag, and 0 when the item or its flag is null.
    val fromBag = if (giftGroundItem?.isFromBag == true) 1 else 0

    balanceApi?.let {
        // A missing gift falls back to id 0; selectCount is the chosen quantity.
        val body = it.buildGiftSendBody(giftGroundItem?.gift?.gift_id ?: 0,
                roomInfo.room_id, roomInfo.room_number, fromBag, selectCount, selectedSeats)
        // With a null balanceApi no request is made and response stays null, which falls through
        // to the final branch.
        response = executeRequest { GiftRewardRequest(it, body)() as BaseResponse<String>? }
    }

    if (response?.code == 200) {
        ToastUtils.show("送礼成功")
        onResult?.invoke(true)
    } else if (response?.code == 5000) {
        val dialog = CommonAlertDialog().apply {
            title = response?.msg
            positiveText = "去开通"
            negativeText = "取消"
            positiveListener = {
                ARouter.getInstance().build("/module_business/NobleActivity").navigation(requireActivity())
            }
            negativeListener = {
                dismiss()
            }
        }
        // Needs context to be a FragmentActivity, because the cast throws ClassCastException for
        // any other context.
        dialog.show((context as FragmentActivity).supportFragmentManager, "CommonAlertDialog")
    } else {
        onResult?.invoke(false)
        ToastUtils.show(response?.msg)
    }
}
