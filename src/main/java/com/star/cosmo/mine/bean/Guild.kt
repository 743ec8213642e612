package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Each field is bound by the SerializedName annotation to the snake_case key named in it.
 */
data class Guild(
    @field:SerializedName("anchor_count")   /*主播人数*/
    val anchorCount: Int,
    @field:SerializedName("live_count")  /*开播人数*/
    val liveCount: Int,
    @field:SerializedName("total")
    val total: Int
)
