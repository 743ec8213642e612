/*
 * Holds a titled entry with content and a mutable isSelect flag, false by default.
 */
package com.star.cosmo.business.data

data class RightBean(
    val select: Int,
    val unselect: Int,
    val title: String,
    val content: String,
    var isSelect: Boolean = false
)
