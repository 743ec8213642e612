/*
 * Pairs a room's info with its broadcast record as one immutable value.
 */
package com.star.cosmo.room.bean

data class DestoryRoomBean(
    val room_info: RoomInfo,
    val broadcast_record: BroadcastRecord
)
