package com.star.cosmo.common.event

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/**
 * A message for the room's chat list, posted on EventBus by the IM message handlers: [type] tells
 * text, sticker, gift, box gift, loudspeaker, join and the rest apart; the gift fields are only
 * set for gifts.
 */
data class RoomMsgEvent(
    val msg: String,
    val type: Int,
    val giftUrl: String? = null,
    val num: Int? = null,
    val userInfo: TRTCVoiceRoomDef.UserInfo? = null,
    val giftName: String? = null,
    val price: Int? = null,
    val remark: String? = null,
    val subType: Int = 0,
    private val toUser: String? = null,
    val isAllServerMsg: Boolean = false,
    val fromRoomID: Int = 0,
    val boxType: Int = 0
) {
    /** The user a message is for; "" for none (posters pass null for the default). */
    val toUserId: String get() = toUser ?: ""
}
