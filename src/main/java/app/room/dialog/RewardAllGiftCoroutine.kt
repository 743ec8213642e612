/*
 * Sends the selected gift to every given seat, then closes the loading dialog and reports the
 * outcome. A code of 200 shows a success toast and passes true to the optional callback. Any other
 * result passes false and toasts the server message.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.LoadingFragmentDialog
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import toast.ToastUtils

suspend fun rewardAllGiftCoroutine(
    selectedItem: GiftListBean.GiftListBeanItem?,
    roomSelectGiftDialog: RoomSelectGiftDialog,
    roomInfo: RoomInfoBean,
    giftSeatBeans: List<GiftSeatBean>,
    loadingDialog: LoadingFragmentDialog,
    action: ((Boolean) -> Unit)?
) {
    // If balanceApi is null, response stays null and the failure branch runs. A missing gift id is
    // sent as 0, and the bag flag is 1 only for gifts from the bag.
    val response = roomSelectGiftDialog.balanceApi?.let { r -> RewardAllGiftCall(r,
        r.buildGiftSendBody(
            selectedItem?.gift?.gift_id ?: 0,
            roomInfo.room_id, roomInfo.room_number,
            if (selectedItem?.isFromBag == true) 1 else 0,
            roomSelectGiftDialog.selectCount, giftSeatBeans
        )
    )() }
    // Dismissed before branching, so the loading dialog closes on success and on failure.
    loadingDialog.dismiss()
    if (response?.code == 200) {
        ToastUtils.show("送礼成功")
        action?.let { it(true) }
    } else {
        // On failure the callback runs before the toast. The message may be null when the request
        // never ran.
        action?.let { it(false) }
        ToastUtils.show(response?.msg)
    }
}
