package com.star.cosmo.mine.bean

import nc.b_2

/**
 * Each field is bound by the b_2 annotation to the snake_case key named in it.
 */
data class Guild(
    @field:b_2("anchor_count")   /*主播人数*/
    val anchorCount: Int,
    @field:b_2("live_count")  /*开播人数*/
    val liveCount: Int,
    @field:b_2("total")
    val total: Int
)
