/*
 * Groups content, room_id and form_ user id, nickname and avatar.
 */
package com.star.cosmo.room.bean

data class BroadcastBean(
    val content: String,
    val form_avatar: String,
    val form_nickname: String,
    val form_user_id: Int,
    val room_id: Int
)
