/*
 * Carries a room's state as received in an update signal, including images, owner and seat
 * statuses, category, password flag and live status, plus one per-user PK score map for each of
 * the blue and red sides.
 */
package com.star.cosmo.room.bean.signalling

/**
 * Only the two score maps are var and nullable, so they alone can be replaced or left empty after
 * construction; seat_user_avatar_list is typed Any, so readers must check its type before use.
 */
data class UpdateRoom(
    val bg_path: String,
    val broadcast_id: Int,
    val cover_path: String,
    val create_time: Int,
    val guild_id: Int,
    val heat_value: Int,
    val host_seat_status: Int,
    val is_live: Int,
    val is_need_pwd: Boolean,
    val modify_time: Int,
    val notice: String,
    val owner_id: Int,
    val owner_seat_status: Int,
    val password: String,
    val public_chat_status: Int,

    /**
     * room_category 直播间标签
     */
    val room_category_icon: String,
    val room_category_id: Int,
    val room_category_name: String,

    val room_id: Int,
    val is_can_pk: Boolean,
    val room_name: String,
    val room_number: Int,
    val seat_layout_type: Int,
    var blue_user_pk_score_map: MutableMap<String, Int>?,
    var red_user_pk_score_map: MutableMap<String, Int>?,

    val model_type: Int,
    val seat_score_status: Int,
    /**
     * 座位图像
     */
    val seat_user_avatar_list: Any,
    val seating_type: Int,
    val service_type: Int,
    val welcome_text: String
)
