/*
 * Maps one JSON user entry to Kotlin through Gson, renaming snake_case keys such as into_room_time
 * and user_number to camelCase properties.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Each numeric field, the times included, is an Int, so Gson fails the parse when a JSON number
 * does not fit an Int.
 */
data class FansData(
    @SerializedName("age")
    val age: Int,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("into_room_time")
    val intoRoomTime: Int,
    @SerializedName("is_online")
    val isOnline: Int,
    @SerializedName("last_login")
    val lastLogin: Int,
    @SerializedName("modify_time")
    val modifyTime: Int,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("private_sign")
    val privateSign: String,
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("room_number")
    val roomNumber: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_number")
    val userNumber: Int,
    @SerializedName("sex") val sex: Int,
)
