/*
 * Holds one gift message as plain data, with nested types for seats, per-gift settings and
 * top-three entries, and no behaviour beyond what data classes generate. The leading fields are
 * fixed and non-null, while the trailing list, map and total fields are nullable vars, so readers
 * must null-check them and they may be reassigned after construction.
 */
package com.star.cosmo.room.bean.signalling

import com.star.cosmo.room.bean.Wish

/**
 * equals and hashCode cover every constructor property, including the mutable maps, so changing a
 * map changes the object's hash.
 */
data class GiftMsg(
    val diff_prev_score: Int,
    val form_user_id: Int,
    val gift_gif: String,
    val gift_id: Int,
    val gift_name: String,
    val gift_img: String,
    val gift_number: Int,
    val gift_diamond: Int,
    val gift_extra_cfg: GiftExtraCfg,
    val form_nickname: String,
    val form_avatar: String,
    val heat_value: Int,
    val rank: Int,
    val room_id: Int,
    val is_need_screen: Boolean,
    val screen_position: Int,
    val user_seat_list: List<UserSeat>,
    var wish_list: List<Wish>?,
    var cp_list: List<Cp>?,
    var seat_pk_score_map: MutableMap<String, Int>?,
    var blue_user_pk_score_map: MutableMap<String, Int>?,
    var red_user_pk_score_map: MutableMap<String, Int>?,
    var pk_red_top_3: List<TopBoss>?,
    var pk_blue_top_3: List<TopBoss>?,
    var pk_blue_total: Int?,
    var pk_red_total: Int?,
    var msg_index:Int
) {
    /**
     * Element type of user_seat_list, with all five fields required and non-null.
     */
    data class UserSeat(val seat_number :Int,
                        val seat_score: Int,
                        val to_user_id: Int,
                        val to_nickname: String,
                        val to_avatar: String)

    /**
     * Six Int settings, three plain and three with a lottery_ prefix.
     */
    data class GiftExtraCfg(
        val room_banner_notify: Int,
        val room_middle_notify: Int,
        val room_chat_notify: Int,
        val lottery_room_banner_notify: Int,
        val lottery_room_middle_notify: Int,
        val lottery_room_chat_notify: Int,
    )

    /**
     * Element type of pk_red_top_3 and pk_blue_top_3, where user_id is an Int but both user
     * numbers are Strings.
     */
    data class TopBoss(
        val avatar: String,
        val create_time: Int,
        val nickname: String,
        val original_user_number: String,
        val sex: Int,
        val user_id: Int,
        val user_number: String
    )
}
