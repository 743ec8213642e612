/*
 * Holds one order row for a multi-type list adapter; the times are Long and the price is an Int.
 */
package com.star.cosmo.common.db

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Order(
    val create_time: Long,
    val modify_time: Long,
    val order_id: String,
    val order_info: String,
    val order_price: Int,
    val room_id: Int,
    val room_name: String,
    val status: Int,
    val user_id: Int
) : MultiItemEntity {
    /**
     * Every Order reports item type 1, so the adapter always draws it with the layout registered
     * for that type.
     */
    override val itemType: Int
        get() = 1
}
