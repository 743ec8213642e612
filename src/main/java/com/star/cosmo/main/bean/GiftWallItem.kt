package com.star.cosmo.main.bean

import com.google.gson.annotations.SerializedName

/**
 * Each field is bound to the snake_case key given in its SerializedName annotation, so renaming a property
 * leaves the mapped key unchanged.
 */
data class GiftWallItem(
    @SerializedName("genre")
    val genre: Int,
    @SerializedName("gift_banner")
    val giftBanner: String,
    @SerializedName("gift_desc")
    val giftDesc: String,
    @SerializedName("gift_gif")
    val giftGif: String,
    @SerializedName("gift_icon")
    val giftIcon: String,
    @SerializedName("gift_img")
    val giftImg: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("num")
    val num: Int
)
