/*
 * Immutable integers for room, seat, seconds and uid, with value equality.
 */
package com.star.cosmo.room.bean.signalling

data class CountDown(
    val room_id: Int,
    val seat_number: Int,
    val seconds: Int,
    val uid: Int
)
