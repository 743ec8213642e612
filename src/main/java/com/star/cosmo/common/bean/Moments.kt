package com.star.cosmo.common.bean

import nc.b_2

/**
 * Maps the "is_more" flag into isMore.
 */
data class Moments(
    @b_2("is_more")
    val isMore: Boolean
)
