package com.star.cosmo.common.event

/** Asks the room screen to enter room [roomId] (leaving the current one first); [msg] goes along. */
data class StartRoomEvent(val roomId: Int, val msg: String = "") {
    val roomID: Int get() = roomId
}
