/*
 * Immutable-by-default value describing goods (name, images, count, price, unit), notify flags,
 * title and sender fields.
 */
package com.star.cosmo.room.bean.signalling

data class CommonFlutter(
    val goods_gif: String,
    val goods_img: String,
    val goods_name: String,
    val goods_num: Int,
    val goods_price: Int,
    val marquee_type: Int,
    val price_unit: String,
    val room_banner_notify: Int,
    val room_chat_notify: Int,
    val room_middle_notify: Int,
    val title: String,
    val from_name: String,
    var from_avatar: String,
    var from_id: Int,
    var banner_bg: String,
    val nav_to: Nav_to?
)
