/*
 * Holds one Boolean, is_can, which has no SerializedName override, so its key is the property name
 * itself.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

data class IsWhiteList(
    val is_can: Boolean
)
