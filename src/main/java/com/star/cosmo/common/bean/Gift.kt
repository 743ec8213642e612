/*
 * Gift record whose Kotlin property names map to snake_case JSON keys through Gson's
 * SerializedName.
 */
package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

data class Gift(
    @SerializedName("gift_desc")
    val giftDesc: String,
    @SerializedName("gift_img")
    val giftImg: String,
    @SerializedName("gift_name")
    val giftName: String,
    @SerializedName("gift_num")
    val giftNum: Int,
    @SerializedName("id")
    val id: Int
)
