/*
 * Holds orders plus an end flag, and each Order can feed a multi-item list adapter.
 */
package com.star.cosmo.room.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrderListBean(val is_ended: Boolean, val order_list: List<Order>) {
    data class Order(
        val create_time: Long,
        val modify_time: Long,
        val order_id: String ,
        val order_info: String,
        val order_price: Int,
        val room_id: Int,
        val status: Int,
        val user_id: Int
    ):MultiItemEntity{
        /**
         * Computed on each read and always 1, so every order maps to the same view type.
         */
        override val itemType: Int get() {
            return 1
        }
    }
}
