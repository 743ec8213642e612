/*
 * Models one user's profile as a data class with nested guild, moments and room records, so
 * equality and copy cover every listed field.
 */
package com.star.cosmo.home.bean

/**
 * Only avatar, job, hometown, nickname, sex and userId are var and can be changed in place; every
 * other field stays fixed once built.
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
	val year: Int
) {
	data class GuildInfo(
		val guild_id: Int,
		val guild_name: String,
		val guild_number: Int
	)

	data class Moments(
		val is_more: Boolean
	)

	/**
	 * One element of the room list.
	 */
	data class Room(
		val in_room_status: Int,
		val room_id: Int,
		val room_number: Int,
		val server_type: Int
	)
}
