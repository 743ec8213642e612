package com.star.cosmo.mine.bean

import nc.b_2

/**
 * Same count and list shape as GuildDataEntity, fixed to GuildItem with a read-only list.
 */
data class GuildEntity(
    @field:b_2("count")
    val count: Int,
    @field:b_2("list")
    val list: List<GuildItem>
)
