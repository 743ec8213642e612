package com.star.cosmo.mine.bean

import nc.b_2

/**
 * Each field is bound to the JSON key named in its b_2 annotation, so renaming a property leaves
 * the key unchanged.
 */
data class GuildFeedback(
    @b_2("avatar")
    val avatar: String,

    @b_2("content")
    val content: String,

    @b_2("create_time")
    val createTime: Int,

    @b_2("id")
    val id: Int,

    @b_2("nickname")
    val nickname: String,

    @b_2("type")
    val type: Int,

    @b_2("user_id")
    val userId: Int,

    @b_2("user_number")
    val userNumber: Int
)
