/*
 * Holds user profile fields; user_mall is already a String-to-Long map.
 */
package com.star.cosmo.common.bean

data class UserData(
    val enter_room_hide: String,
    val live_level: String,
    val user_avatar: String,
    val user_level: String,
    val user_mall: Map<String, Long>,
    val user_name: String
)
