package com.star.cosmo.room.ui.dialog

import androidx.fragment.app.FragmentActivity
import app.dialog.CommonAlertDialog
import app.room.dialog.RoomCommonRepository
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.ktx.LoadingFragmentDialog
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import toast.ToastUtils

/**
 * Sends [gift] from the gift dialog to [seats] (v1/gift/reward), [dialog]'s chosen count of it, a
 * bag gift flagged as such. [loading], when given, is dismissed once the answer is in. Code 5000
 * means the gift needs nobility: an alert offers the noble page. [onResult] hears whether it was
 * sent (not called for 5000).
 */
suspend fun requestRoomReward(
    gift: GiftListBean.GiftListBeanItem?,
    dialog: RoomSelectGiftDialog,
    roomInfo: RoomInfoBean,
    seats: List<GiftSeatBean>,
    loading: LoadingFragmentDialog?,
    onResult: (Boolean) -> Unit
) {
    val repository = RoomCommonRepository(dialog.context)
    val fromBag = if (gift?.isFromBag == true) 1 else 0
    val body = repository.buildGiftSendBody(
        gift?.gift?.gift_id ?: 0, roomInfo.room_id, roomInfo.room_number, fromBag, dialog.selectCount, seats
    )
    val response = executeRequest { repository.api?.giftReward(RoomCommonRepository.toRequestBody(body)) }
    loading?.dismiss()
    when (response?.code) {
        200 -> {
            ToastUtils.show("送礼成功")
            onResult(true)
        }
        5000 -> {
            val alert = CommonAlertDialog()
            alert.title = response.msg
            alert.positiveText = "去开通"
            alert.negativeText = "取消"
            alert.positiveListener = {
                ARouter.getInstance().build("/module_business/NobleActivity").navigation(dialog.context)
            }
            alert.negativeListener = { alert.dismiss() }
            alert.show((dialog.context as FragmentActivity).supportFragmentManager, "CommonAlertDialog")
        }
        else -> {
            onResult(false)
            ToastUtils.show(response?.msg)
        }
    }
}

/** [requestRoomReward] without a loading dialog. */
suspend fun requestRoomReward(
    gift: GiftListBean.GiftListBeanItem?,
    dialog: RoomSelectGiftDialog,
    roomInfo: RoomInfoBean,
    seats: List<GiftSeatBean>,
    onResult: (Boolean) -> Unit
) = requestRoomReward(gift, dialog, roomInfo, seats, null, onResult)
