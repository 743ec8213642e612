package com.star.cosmo.mine.bean

import nc.b_2

/**
 * Every field is non-null with no default, so a response that lacks any key or holds null cannot
 * fill this class as declared. The timestamps are Int, not Long.
 */
data class UserCertificationX(
    @b_2("back_img")
    val backImg: String,
    @b_2("create_time")
    val createTime: Int,
    @b_2("front_img")
    val frontImg: String,
    @b_2("method")
    val method: Int,
    @b_2("modify_time")
    val modifyTime: Int,
    @b_2("number")
    val number: String,
    @b_2("realname")
    val realname: String,
    @b_2("result")
    val result: String,
    @b_2("status")
    val status: String,
    @b_2("user_id")
    val userId: Int,
    @b_2("user_img")
    val userImg: String,
    @b_2("zfb_flg")
    val zfbFlg: Int
)
