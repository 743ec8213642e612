package com.star.cosmo.common.bean

import nc.b_2

/**
 * Pairs a DevX and an OnlineX under the keys "dev" and "online".
 */
data class Im(
    @b_2("dev")
    val dev: DevX,
    @b_2("online")
    val online: OnlineX
)
