/*
 * Holds one contact's profile and room details as a Gson-mapped record. Each @SerializedName gives
 * the snake_case key behind a camelCase property.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Status and time values such as isOnline and lastLogin are plain Int, and every property is
 * declared non-null with no default.
 */
data class ContactData(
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
    @SerializedName("sex")
    val sex: Int,
)
