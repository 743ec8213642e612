package com.star.cosmo.square.data

import nc.b_2

/**
 * Unlike SimpleUserInfo, user_id and user_number are mapped as strings here.
 */
data class User(
    @b_2("user_id") val userId: String,
    @b_2("user_number") val userNumber: String,
    @b_2("avatar") val avatar: String,
    @b_2("nickname") val nickname: String,
)
