package com.star.cosmo.common.event

/** Asks the open room screen to close and then enter room [roomID]; [msg] goes along. */
data class RoomEvent(val roomID: Int, val msg: String = "")
