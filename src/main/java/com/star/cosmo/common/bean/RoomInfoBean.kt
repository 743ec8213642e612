/*
 * Holds one room's settings and state in a data class whose properties are all read-only except
 * public_chat_status, the only var, which can be changed in place on an existing instance.
 */
package com.star.cosmo.common.bean

/**
 * Equality, hashCode and copy() take in every constructor property, including password and the
 * whole cp_list.
 */
data class RoomInfoBean(
    val bg_path: String,
    val broadcast_id: Int,
    val cover_path: String,
    val create_time: Int,
    val host_seat_status: Int,
    val is_live: Int,
    val modify_time: Int,
    val notice: String,
    val owner_id: Int,
    val owner_seat_status: Int,
    val password: String,
    var public_chat_status: Int,
    val room_category_id: Int,
    val room_id: Int,
    val room_name: String,
    val is_need_pwd: Boolean,
    val room_number: Int,
    val seat_score_status: Int,
    val seat_layout_type: Int,
    val seating_type: Int,
    val service_type: Int,
    val welcome_text: String,
    val cp_list: List<CpListItem>
)
