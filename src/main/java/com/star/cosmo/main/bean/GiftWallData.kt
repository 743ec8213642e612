/*
 * Holds a total, a num count and a list of GiftWallItem entries.
 */
package com.star.cosmo.main.bean

data class GiftWallData(
    val total: Int,
    val num: Int,
    val list: List<GiftWallItem>
)
