/*
 * Holds one Boolean, is_set, which has no SerializedName override, so a name-based mapper reads
 * that exact key.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

data class IsSetPassword(
    val is_set: Boolean
)
