/*
 * Gson maps the snake_case JSON keys onto camelCase fields; the birth year is read as a number,
 * while birthDay stays a raw string.
 */
package com.star.cosmo.common.db

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_number")
    val userNumber: Int,
    @SerializedName("user_nickname")
    val userNickname: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("birth_year")
    val birthYear: Int,
    @SerializedName("birth_day")
    val birthDay: String
)
