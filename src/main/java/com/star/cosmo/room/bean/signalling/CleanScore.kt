package com.star.cosmo.room.bean.signalling

/**
 * Immutable pair of integers, room id and seat number, compared by value.
 */
data class CleanScore(
    val room_id: Int,
    val seat_number: Int
)
