/*
 * Pairs a diamond amount with a list of gifts, each carrying its id, image, name, price and num.
 */
package com.star.cosmo.mine.bean

data class DecomposesBean(val diamond: Int, val gift_list: List<Gift>) {
    data class Gift(
        val gift_id: Int,
        val gift_img: String,
        val gift_name: String,
        val gift_price: Int,
        val num: Int
    )
}
