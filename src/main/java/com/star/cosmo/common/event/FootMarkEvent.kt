package com.star.cosmo.common.event

/**
 * A room the user visited, for the footprint list on the home page; [deleteObj] true removes the
 * room from the list instead (the room could not be entered).
 */
data class FootMarkEvent(
    val id: Int,
    val name: String,
    val coverUrl: String,
    val deleteObj: Boolean = false
)
