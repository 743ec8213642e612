/*
 * Wraps one flag that Gson reads from the key is_more into the camelCase property isMore.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

import com.google.gson.annotations.SerializedName

data class Moments(
    @SerializedName("is_more")
    val isMore: Boolean
)
