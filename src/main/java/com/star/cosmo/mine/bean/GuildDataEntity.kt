/*
 * Generic container pairing a count with a mutable ArrayList of T items.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class GuildDataEntity<T>(
    @field:SerializedName("count")
    val count: Int,
    @field:SerializedName("list")
    var list: ArrayList<T>
)
