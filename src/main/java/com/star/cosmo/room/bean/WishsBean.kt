/*
 * Groups a big prize, a consolation prize and a string-keyed map of Bingo entries, each nested
 * type holding the same five gift fields.
 */
package com.star.cosmo.room.bean

/**
 * Only bingo_map is var, so it alone can be replaced after construction.
 */
data class WishsBean(
    val big_prize: BigPrize,
    var bingo_map: HashMap<String, Bingo>,
    val consolation_prize: ConsolationPrize
) {
    data class BigPrize(
        val gift_id: Int,
        val gift_img: String,
        val gift_name: String,
        val gift_price: Int,
        val num: Int
    )
    data class Bingo(
        val gift_id: Int,
        val gift_img: String,
        val gift_name: String,
        val gift_price: Int,
        val num: Int
    )

    data class ConsolationPrize(
        val gift_id: Int,
        val gift_img: String,
        val gift_name: String,
        val gift_price: Int,
        val num: Int
    )
}
