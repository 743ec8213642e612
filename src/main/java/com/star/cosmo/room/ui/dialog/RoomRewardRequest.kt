package com.star.cosmo.room.ui.dialog

import app.room.dialog.giftReward
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean

/**
 * Sends [gift] from the gift dialog to [seats] (v1/gift/reward) through the dialog's giftReward:
 * its chosen count, a bag gift flagged as such; code 5000 offers the noble page. [onResult] hears
 * whether it was sent (not called for 5000).
 */
suspend fun requestRoomReward(
    gift: GiftListBean.GiftListBeanItem?,
    dialog: RoomSelectGiftDialog,
    roomInfo: RoomInfoBean,
    seats: List<GiftSeatBean>,
    onResult: (Boolean) -> Unit
) = dialog.giftReward(gift, roomInfo, seats, onResult)
