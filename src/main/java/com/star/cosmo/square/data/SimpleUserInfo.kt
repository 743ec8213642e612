package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/**
 * 一个简单的用户信息
 */
data class SimpleUserInfo(
    @SerializedName("avatar") val avatar: String,
    @SerializedName("birth_day") val birthDay: String,
    @SerializedName("birth_year") val birthYear: Int,
    @SerializedName("sex") val sex: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_nickname") val userNickname: String,
    @SerializedName("user_number") val userNumber: Int,
)
