package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/** One room of a user's centre page; in_room_status 1 means the user is in it now. */
data class Room(
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("in_room_status")
    val inRoomStatus: Int
)
