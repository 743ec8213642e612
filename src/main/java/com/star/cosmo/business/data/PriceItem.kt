package com.star.cosmo.business.data

import nc.b_2

/**
 * Each field binds to the JSON key named in its b_2 annotation, so renaming a property keeps the
 * wire name.
 */
data class PriceItem(
    @b_2("days")
    val days: Int,
    @b_2("extra")
    val extra: String,
    @b_2("price")
    val price: Int,
    @b_2("remark")
    val remark: String
)
