/*
 * Wraps a single is_can boolean for the white-list check.
 */
package com.star.cosmo.mine.bean

data class IsWhiteList(
    val is_can: Boolean
)
