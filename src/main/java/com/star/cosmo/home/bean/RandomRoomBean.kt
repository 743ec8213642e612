/*
 * Pairs a room_id with a mutable list of integer room ids.
 */
package com.star.cosmo.home.bean

data class RandomRoomBean(
    val randRoomIdList:MutableList<Int>,
    val room_id:Int
)
