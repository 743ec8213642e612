package com.star.cosmo.common.event

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/**
 * A decoration banner to play in the room: the animation at [url] for [userInfo], with the
 * user's decoration package ([userPackage], decoration id to expiry).
 */
data class RoomBannerEvent(
    val url: String,
    val userInfo: TRTCVoiceRoomDef.UserInfo?,
    val userPackage: Map<Int, Long>?
)
