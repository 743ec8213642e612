package com.star.cosmo.room.ui.dialog

/**
 * Posted on EventBus when a wish gift's chosen count changes: the gift page [type], the room and
 * the new [count].
 */
data class UpdateWishInfo(val type: Int, val roomId: Int, val count: Int)
