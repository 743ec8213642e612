/*
 * Holds one user's profile as a data record, with nested records for guild details, a moments flag
 * and a room list; only a few fields can be reassigned after construction.
 */
package com.star.cosmo.mine.bean

/**
 * Only avatar, job, hometown, nickname, sex and userId are var; equals, hashCode and copy cover
 * every constructor property, and gift takes any non-null value.
 */
data class UserInfoBean(
    val age: Int,
    val album: String,
    val attention: Int,
    var avatar: String,
    var job: String,
    var hometown: String,
    val avatar_frame: String,
    val birthday: String,
    val gift: Any,
    val gift_count: Int,
    val guild_info: GuildInfo,
    val is_banned: Int,
    val is_new: Int,
    val is_online: Int,
    val live_level: Int,
    val live_level_active: Boolean,
    val identity_verified: Int,
    val mic_status: Int,
    val moments: Moments,
    var nickname: String,
    val official_tag: Int,
    val private_sign: String,
    val private_tag: String,
    val room: List<Room>,
    val seat_number: Int,
    var sex: Int,
    var userId: Int,
    val user_level: Int,
    val user_level_active: Boolean,
    val user_number: String,
    val voice_path: String,
    val voice_time: Int,
    val is_pretty_number: Boolean,
    val year: Int,
) {
    /**
     * Nested rather than inner, so it keeps no reference to a UserInfoBean.
     */
    data class GuildInfo(
        val guild_id: Int,
        val guild_name: String,
        val guild_number: Int
    )

    data class Moments(
        val is_more: Boolean
    )

    /**
     * The room property holds a list of these, so a profile may carry zero or many entries.
     */
    data class Room(
        val in_room_status: Int,
        val room_id: Int,
        val room_number: Int,
        val server_type: Int
    )
}
