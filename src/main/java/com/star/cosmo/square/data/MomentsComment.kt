package com.star.cosmo.square.data

import nc.b_2

/**
 * Each property maps to the JSON key named in its b_2 annotation, so renaming a property does not
 * change the wire field it reads.
 */
data class MomentsComment(
    @b_2("check_status")
    val checkStatus: Int,
    @b_2("comment_content")
    val commentContent: String,
    @b_2("comment_seq")
    val commentSeq: Int,
    @b_2("moments_id")
    val momentsId: Int,
    @b_2("re_user_id")
    val reUserId: Int,
    @b_2("re_user_nikename")
    val reUserNikename: String,
    @b_2("re_user_number")
    val reUserNumber: Int,
    @b_2("user_avatar")
    val userAvatar: String,
    @b_2("user_id")
    val userId: Int,
    @b_2("user_nikename")
    val userNikename: String,
    @b_2("user_number")
    val userNumber: Int
)
