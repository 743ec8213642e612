package com.star.cosmo.business.data

import nc.b_2

/**
 * Every field except priceItem carries a b_2 key. priceItem is a mutable var that starts as null
 * and stays null until code assigns it.
 */
data class PrettyNumberData(
    @b_2("category")
    val category: Int,
    @b_2("create_time")
    val createTime: Int,
    @b_2("id")
    val id: Int,
    @b_2("modify_time")
    val modifyTime: Int,
    @b_2("number")
    val number: Int,
    @b_2("price")
    val price: List<PriceItem>,
    @b_2("remark")
    val remark: String,
    @b_2("sort")
    val sort: Int,
    @b_2("status")
    val status: Int,
    var priceItem : PriceItem? = null
)
