/*
 * Holds the boxes and gifts of a list response, plus a mutable item that wraps one gift or box
 * with bag, selection and count state.
 */
package com.star.cosmo.mine.bean

data class GiftListBean(val box: List<Box>, val gift: List<Gift>) {
    data class Box(
        val after_svga: String,
        val background: String,
        val badge: String,
        val category: Int,
        val create_time: Int,
        val icon: String,
        val id: Int,
        val name: String,
        val pre_svga: String,
        val price: Int,
        val ranking: Int
    )

    data class Gift(
        val bag_num: Int,
        val describe: String,
        val noble_level: Int,
        val gift_diamond: Int,
        val gift_gif: String,
        val gift_icon: String,
        val gift_id: Int,
        val gift_img: String,
        val is_activity: Int,
        val name: String
    )

    /**
     * Nothing requires exactly one of gift and box to be set; num defaults to null, and both flags
     * default to false.
     */
    data class GiftListBeanItem(
        var gift: Gift?,
        var box: Box?,
        var isFromBag: Boolean = false,
        var isSelect: Boolean = false,
        var num: Int? = null,
    )
}
