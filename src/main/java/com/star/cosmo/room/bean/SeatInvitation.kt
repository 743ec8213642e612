/*
 * Pairs a seat index with the user id invited to that seat.
 */
package com.star.cosmo.room.bean

data class SeatInvitation(
    val seatIndex:Int, val inviteUserId: String
)
