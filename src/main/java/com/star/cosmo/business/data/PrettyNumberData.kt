package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

/**
 * Every field except priceItem carries a SerializedName key. priceItem is a mutable var that starts as null
 * and stays null until code assigns it.
 */
data class PrettyNumberData(
    @SerializedName("category")
    val category: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("modify_time")
    val modifyTime: Int,
    @SerializedName("number")
    val number: Int,
    @SerializedName("price")
    val price: List<PriceItem>,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("status")
    val status: Int,
    var priceItem : PriceItem? = null
)
