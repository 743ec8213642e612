/*
 * Holds a user's id, number, avatar and nickname as strings, read by Gson from snake_case JSON
 * keys.
 */
package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/**
 * Unlike SimpleUserInfo, user_id and user_number are typed as String here.
 */
data class User(
    @SerializedName("user_id") val userId: String,
    @SerializedName("user_number") val userNumber: String,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("nickname") val nickname: String,
)
