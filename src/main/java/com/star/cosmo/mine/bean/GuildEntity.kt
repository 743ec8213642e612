/*
 * Pairs the count key with a list of GuildItem values.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class GuildEntity(
    @field:SerializedName("count")
    val count: Int,
    @field:SerializedName("list")
    val list: List<GuildItem>
)
