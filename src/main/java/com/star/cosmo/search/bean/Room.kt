/*
 * Room record from search, carrying its owner's nickname and avatar, its category, and password,
 * pretty-number and live flags.
 */
package com.star.cosmo.search.bean

data class Room(
    val room_id: Int,
    val room_number: Int,
    val room_name: String,
    val owner_id: Int,
    val nickname: String,
    val cover_path: String,
    val avatar: String,
    val is_need_pwd: Boolean,
    val room_category_id: Int,
    val room_category_name: String,
    val is_pretty_number: Boolean,
    val is_live: Boolean,
)
