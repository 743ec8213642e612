/*
 * Holds a box-gift signalling message as data: the sender's profile and levels, a box event with
 * its gift catalogue, a gift event, and the recipients with their per-gift contents. There is no
 * logic beyond what Kotlin data classes generate, so equals, hashCode, copy and toString cover
 * every constructor property, including the nested lists.
 */
package com.star.cosmo.room.bean.signalling

/**
 * Every property is non-nullable and has no default, so each one must be supplied when the object
 * is built. gift_list is typed Any, so its shape is not fixed here. Only businessType,
 * mini_user_level and mini_live_level are var. Changing them after construction also changes the
 * equals and hashCode results.
 */
data class BoxGift(
    val avatar: String,
    val box_event: BoxEvent,
    val client_msg_id: String,
    val cmd: String,
    val content: String,
    val enter_room_status: Int,
    val from_id: Int,
    val genre: Int,
    val gift_event: GiftEvent,
    val gift_list: Any,
    val growth_value: Int,
    val heap_value: Int,
    val hold_day: Int,
    val kind: String,
    val level: Int,
    val live_level: Int,
    val nickname: String,
    val noble_level: Int,
    val notice: Int,
    val official_tag: Int,
    val sex: Int,
    val to_id: Int,
    val to_user: List<ToUser>,
    val total: Int,
    val user_id: Int,
    val room_id: Int,
    val user_level: Int,
    val user_number: String,
    val world: Boolean,
    var businessType: Int,
    var mini_user_level: Int,
    var mini_live_level: Int
) {
    data class BoxEvent(
        val GiftList: List<Gift>
    ) {
        /**
         * Several values here are String (genre, status, noble_level, is_hide), while the matching
         * fields in GiftEvent are Int. Comparing the two needs an explicit conversion.
         */
        data class Gift(
            val create_time: Int,
            val end_time: Int,
            val genre: String,
            val gift_banner: String,
            val gift_class: String,
            val gift_desc: String,
            val gift_diamond: Int,
            val gift_extra_cfg: GiftExtraCfg,
            val gift_gif: String,
            val gift_icon: String,
            val gift_img: String,
            val gift_version: String,
            val id: Int,
            val is_activity: String,
            val is_hide: String,
            val modify_time: Int,
            val mp4_conf_url: String,
            val name: String,
            val noble_level: String,
            val play_type: String,
            val ranking: String,
            val start_time: Int,
            val status: String,
            val xcoin_price: Int
        )

        data class GiftExtraCfg(
            val room_banner_notify: Int,
            val room_middle_notify: Int,
            val room_chat_notify: Int,
            val is_easter_egg: Int,
            val lottery_room_banner_notify: Int,
            val lottery_room_middle_notify: Int,
            val lottery_room_chat_notify: Int
        )
    }

    data class GiftEvent(
        val Batter: String,
        val CreateTime: Int,
        val EndTime: Int,
        val GainPrice: Int,
        val GiftClass: Int,
        val GiftDesc: String,
        val GiftDiamond: Int,
        val GiftGenre: Int,
        val GiftGif: String,
        val GiftId: Int,
        val GiftName: String,
        val GiftPhoto: String,
        val GiftRate: Int,
        val GiftVersion: String,
        val IsHide: Int,
        val NobleLevel: Int,
        val PlayType: Int,
        val Sort: Int,
        val StartTime: Int,
        val Status: Int,
        val UpdateTime: Int
    )

    /**
     * Describes one recipient. Each GiftContents entry pairs a GiftId with its GiftNum and Amount
     * for that user.
     */
    data class ToUser(
        val Avatar: String,
        val GiftContents: List<GiftContent>,
        val Nickname: String,
        val UserId: Int,
        val UserNumber: String
    ) {
        data class GiftContent(
            val Amount: Int,
            val GiftId: Int,
            val GiftNum: Int
        )
    }
}
