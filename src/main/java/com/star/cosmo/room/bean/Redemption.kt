/*
 * Holds a diamond amount and a list of gifts, each with id, image, name, price and count; all
 * properties are read-only.
 */
package com.star.cosmo.room.bean

data class Redemption(val diamond: Int, val gift_list: List<Gift>) {
    data class Gift(val gift_id: Int,
                    val gift_img: String,
                    val gift_name: String,
                    val gift_price: Int,
                    val num: Int,
                    val is_easter_egg: Int)
}
