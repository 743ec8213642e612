package com.star.cosmo.square.data

/**
 * 一个广场模块的事件
 */
data class SquareEvent(
    val eventId: Int,
    val momentsId: Int,
    val any: Any,
)
