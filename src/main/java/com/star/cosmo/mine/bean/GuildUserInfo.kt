/*
 * Gson model for one user row in guild statistics, holding avatar, nickname, both user identifiers
 * and an integer total.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class GuildUserInfo(
    @SerializedName("avatar") val avatar: String, // 用戶頭像
    @SerializedName("nickname") val nickname: String, // 用戶暱稱
    @SerializedName("total") val total: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_number") val userNumber: Int
)
