/*
 * Carries one bonus award record: the winning user, the gift and its price, the rule, and an
 * EventConfig of two level values.
 */
package com.star.cosmo.room.bean.signalling

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/**
 * userInfo is the only mutable, nullable field, so it can be left null and attached later.
 */
data class BonusResult(
    val activity_id: Int,
    val gift_name: String,
    val gift_img: String,
    val nickname: String,
    val avatar: String,
    val price: Int,
    val rule_id: Int,
    val user_number: String,
    val user_id: Int,
    val rule_name: String,
    val event_config: EventConfig,
    var userInfo: TRTCVoiceRoomDef.UserInfo?
) {
    data class EventConfig(
        val mini_user_level: Int,
        val mini_live_level: Int
    )
}
