/*
 * Holds one record with a sender's user id, nickname and avatar, content, two integer values and
 * integer create, update and end times.
 */
package com.star.cosmo.message.data.bean

data class TopMsgBean(
    val avatar: String,
    val base_value: Int,
    val content: String,
    val create_time: Int,
    val end_time: Int,
    val id: Int,
    val nickname: String,
    val update_time: Int,
    val user_id: Int,
    val value: Int
)
