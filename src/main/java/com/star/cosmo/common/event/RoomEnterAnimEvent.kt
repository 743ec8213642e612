package com.star.cosmo.common.event

/** A user's entrance animation (the SVGA at [url]) to play when [userName] enters the room. */
data class RoomEnterAnimEvent(val sex: Int, val userName: String, val url: String)
