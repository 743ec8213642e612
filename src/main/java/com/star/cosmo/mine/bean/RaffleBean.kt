/*
 * Pairs an integer diamond count with a list of nested Gift records, each with price and num.
 */
package com.star.cosmo.mine.bean

data class RaffleBean(
    val diamond: Int,
    val gift_list: List<Gift>
) {
    data class Gift(
        val gift_id: Int,
        val gift_img: String,
        val gift_name: String,
        val gift_price: Int,
        val num: Int
    )
}
