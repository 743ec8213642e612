/*
 * Holds the state of one room as a single value: its identity, owner and seat settings, live and
 * PK status, and ranking lists built from the signalling types for top three, CP and gift-boss
 * entries.
 */
package com.star.cosmo.room.bean

import com.star.cosmo.room.bean.signalling.Cp
import com.star.cosmo.room.bean.signalling.GiftMsg
import com.star.cosmo.room.bean.signalling.TopThree

/**
 * As a data class, equals, hashCode, copy and toString use every constructor property, so changing
 * a var field in place, such as heat_value, notice or a PK total, also changes equality and hash;
 * the nullable lists and maps may be null.
 */
data class RoomInfoBean(
    val bg_path: String,
    val broadcast_id: Int,
    val cover_path: String,
    val create_time: Int,
    val host_seat_status: Int,
    val is_live: Int,
    val modify_time: Int,
    var notice: String,
    val owner_id: Int,
    val owner_seat_status: Int,
    var public_chat_status: Int,
    val room_category_id: Int,
    val room_category_name: String,
    val room_id: Int,
    val room_name: String,
    val is_need_pwd: Boolean,
    val room_number: Int,
    val seat_score_status: Int,
    val seating_type: Int,
    val service_type: Int,
    val seat_layout_type: Int,
    val welcome_text: String,
    var heat_value: Int,
    val is_pretty_number: Boolean,
    val is_can_pk: Boolean,
    val pk_id: Int,
    val pk_duration: Int,
    val punish_duration: Int,
    val model_type: Int,
    var topThree: TopThree?,
    var wish_list: List<Wish>?,
    val cp_list: List<Cp>?,
    var seat_pk_score_map: Map<String, Int>?,
    var blue_user_pk_score_map: Map<String, Int>?,
    var red_user_pk_score_map: Map<String, Int>?,
    var pk_red_top_3: MutableList<GiftMsg.TopBoss>?,
    var pk_blue_top_3: MutableList<GiftMsg.TopBoss>?,
    var pk_blue_total: Int,
    var pk_red_total: Int,
) {

}
