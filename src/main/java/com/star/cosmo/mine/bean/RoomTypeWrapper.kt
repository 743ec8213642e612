/*
 * Wraps a list of RoomType entries in a single object.
 */
package com.star.cosmo.mine.bean

data class RoomTypeWrapper(
        val list: List<RoomType>
)
