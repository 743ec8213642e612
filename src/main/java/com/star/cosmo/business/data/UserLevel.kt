package com.star.cosmo.business.data

import nc.b_2

/**
 * me is a single Level outside list, so callers must not assume it appears inside list.
 */
data class UserLevel(
    @b_2("list")
    val list: List<Level>,
    @b_2("me")
    val me: Level
)
