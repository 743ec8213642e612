/*
 * Models a gift list made of boxes and gifts; GiftListBeanItem holds one Gift or Box plus mutable
 * selection state.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

data class GiftListBean(
    val box: List<Box>,
    val gift: List<Gift>
) {
    /**
     * Both gift and box are nullable, so callers must check which one is set; num starts at 1 and
     * isSelect at false.
     */
    data class GiftListBeanItem(
        var gift: Gift?,
        var box: Box?,
        var isFromBag: Boolean = false,
        var isSelect: Boolean = false, var num: Int = 1
    )

    /**
     * winning_result and rewards default to null.
     */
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
        val ranking: Int, val winning_result: Int? = null, val rewards: List<com.star.cosmo.room.bean.RaffleBean.Gift>? = null
    )

    /**
     * selectNum is the only var here, so it can change after construction.
     */
    data class Gift(
        val bag_num: Int,
        val genre: Int,
        val describe: String,
        val nobel_level: Int,
        val gift_diamond: Int,
        val gift_gif: String,
        val gift_id: Int,
        val gift_img: String,
        val gift_icon: String,
        val is_activity: Int,
        var selectNum: Int,
        val name: String
    )
}
