/*
 * Holds one guild application entry mapped by Gson from snake_case keys: the applicant's id, user
 * id, user number, nickname and avatar, plus type and creation time as integers.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class ApplyGuildItem(
    @SerializedName("avatar") val avatar: String,
    @SerializedName("create_time") val createTime: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("type") val type: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_number") val userNumber: Int
)
