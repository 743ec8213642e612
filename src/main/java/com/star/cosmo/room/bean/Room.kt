/*
 * Holds a room's number, id and in-room status; Gson's SerializedName maps the snake_case JSON
 * keys onto these camelCase properties.
 */
package com.star.cosmo.room.bean

import com.google.gson.annotations.SerializedName

data class Room(@SerializedName("room_number") val roomNumber: Int,
                @SerializedName("room_id") val roomId: Int,
                @SerializedName("in_room_status")
                val inRoomStatus: Int)
