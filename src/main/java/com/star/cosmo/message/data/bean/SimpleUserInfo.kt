/*
 * Holds the short profile of a user that MomentsDetails embeds under simple_user_info; Gson maps
 * each snake_case key onto the camelCase property annotated with it.
 */
package com.star.cosmo.message.data.bean

import com.google.gson.annotations.SerializedName

data class SimpleUserInfo(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("birth_day")
    val birthDay: String,
    @SerializedName("birth_year")
    val birthYear: Int,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_nickname")
    val userNickname: String,
    @SerializedName("user_number")
    val userNumber: Int
)
