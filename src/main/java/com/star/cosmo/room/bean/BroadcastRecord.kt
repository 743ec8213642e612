/*
 * Holds one immutable record of a room session, its times, user counts and coin total, as plain
 * values.
 */
package com.star.cosmo.room.bean

/**
 * Being a data class, equality, hashCode and copy cover all fourteen fields.
 */
data class BroadcastRecord(
    val id: Int,
    val room_id: Int,
    val room_user_id: Int,
    val room_title: String,
    val room_cover_path: String,
    val room_category_id: Int,
    val start_time: Long,
    val end_time: Long,
    val enter_user_count: Int,
    val consume_user_count: Int,
    val total_xcoin: Int,
    val close_user_id: Int,
    val create_time: Long,
    val modify_time: Long
)
