package com.star.cosmo.mine.bean

import nc.b_2

/**
 * A generic paged wrapper where count comes from the payload separately and need not equal
 * list.size.
 */
data class GuildDataEntity<T>(
    @field:b_2("count")
    val count: Int,
    @field:b_2("list")
    var list: ArrayList<T>
)
