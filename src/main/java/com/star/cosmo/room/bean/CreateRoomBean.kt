/*
 * Holds one room's settings and identifiers as an immutable record whose property names keep the
 * snake_case spelling as written.
 */
package com.star.cosmo.room.bean

/**
 * Being a data class, it compares, hashes, copies and prints by all twenty fields; each is
 * non-null with no default, so every value must be supplied.
 */
data class CreateRoomBean(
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
    val public_chat_status: Int,
    val room_category_id: Int,
    val room_id: Int,
    val room_name: String,
    val room_number: Int,
    val seat_score_status: Int,
    val seating_type: Int,
    val service_type: Int,
    val welcome_text: String
)
