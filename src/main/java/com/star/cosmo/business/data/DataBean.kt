/*
 * Pairs an svga string and image resource id with mutable noble-grade entries, each null by
 * default.
 */
package com.star.cosmo.business.data

data class DataBean(
    val svga: String,
    val imageRes: Int,
    var currentNoble: NobleGrade.Noble? = null,//当前贵族
    var nextNoble: NobleGrade.Noble? = null,//下一个贵族
    var meNoble: NobleGrade.Me? = null,
    var item: NobleGrade.Noble? = null,
)
