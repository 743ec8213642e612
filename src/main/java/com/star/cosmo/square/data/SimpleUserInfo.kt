package com.star.cosmo.square.data

import nc.b_2

/**
 * 一个简单的用户信息
 */
data class SimpleUserInfo(
    @b_2("avatar") val avatar: String,
    @b_2("birth_day") val birthDay: String,
    @b_2("birth_year") val birthYear: Int,
    @b_2("sex") val sex: Int,
    @b_2("user_id") val userId: Int,
    @b_2("user_nickname") val userNickname: String,
    @b_2("user_number") val userNumber: Int,
)
