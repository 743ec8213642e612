package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

import com.google.gson.annotations.SerializedName

/**
 * Field names follow the wire keys given in each SerializedName annotation, not the Kotlin property names.
 */
data class Album(
   @SerializedName("pic")
    val pic: String
)
