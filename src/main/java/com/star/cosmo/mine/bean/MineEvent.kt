/*
 * Event carrying an integer id and an untyped payload that receivers must cast.
 */
package com.star.cosmo.mine.bean

data class MineEvent(
    val eventId: Int,
    val any: Any
)
