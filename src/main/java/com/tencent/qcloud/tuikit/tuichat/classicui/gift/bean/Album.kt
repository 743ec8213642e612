package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

import nc.b_2

/**
 * Field names follow the wire keys given in each b_2 annotation, not the Kotlin property names.
 */
data class Album(
   @b_2("pic")
    val pic: String
)
