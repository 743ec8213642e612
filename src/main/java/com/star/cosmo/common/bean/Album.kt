package com.star.cosmo.common.bean

import nc.b_2

/**
 * pic is non-null String, so a response without this key must be handled by the parser.
 */
data class Album(
    @b_2("pic")
    val pic: String
)
