/*
 * Plain data holder pairing an integer type with a title string.
 */
package com.star.cosmo.home.bean

data class RecommendBean(
    val type:Int,
    val title:String
)
