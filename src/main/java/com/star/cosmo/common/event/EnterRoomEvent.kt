package com.star.cosmo.common.event

/** The user entered a room: the room's message list starts empty. */
class EnterRoomEvent
