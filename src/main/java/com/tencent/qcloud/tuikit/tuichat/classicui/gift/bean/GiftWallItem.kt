package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

import nc.b_2

/**
 * Each property takes its value from the snake_case key named in its b_2 annotation.
 */
data class GiftWallItem(
    @b_2("id")
    val id: Int,
    @b_2("gift_name")
    val giftName: String,
    @b_2("gift_num")
    val giftNum: Int,
    @b_2("gift_desc")
    val giftDesc: String,
    @b_2("gift_img")
    val giftImg: String,
)
