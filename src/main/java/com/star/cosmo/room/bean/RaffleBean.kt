/*
 * Mirrors Prize field for field, but its nested Gift is a distinct type from Prize.Gift.
 */
package com.star.cosmo.room.bean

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
