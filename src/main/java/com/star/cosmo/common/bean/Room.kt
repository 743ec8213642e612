package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/** A room the user is in, as the user centre lists it ("room" of [UserCenterData]). */
data class Room(
    @SerializedName("in_room_status")
    val inRoomStatus: Int,
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("room_number")
    val roomNumber: Int,
    @SerializedName("server_type")
    val serverType: Int
)
