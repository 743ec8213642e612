package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property takes its value from the snake_case key named in its SerializedName annotation.
 */
data class GiftWallItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("gift_name")
    val giftName: String,
    @SerializedName("gift_num")
    val giftNum: Int,
    @SerializedName("gift_desc")
    val giftDesc: String,
    @SerializedName("gift_img")
    val giftImg: String,
)
