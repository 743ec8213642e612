package com.star.cosmo.common.bean

import nc.b_2

/**
 * Wraps the single is_black key, read through the b_2 annotation.
 */
data class UserBlackListData(
    @b_2("is_black")
    val isBlack: Boolean
)
