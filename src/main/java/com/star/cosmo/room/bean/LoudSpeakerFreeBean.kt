/*
 * Holds two integer counts as an immutable value.
 */
package com.star.cosmo.room.bean

/**
 * Neither field has a default.
 */
data class LoudSpeakerFreeBean(
    val big_broadcast: Int,
    val small_broadcast: Int
)
