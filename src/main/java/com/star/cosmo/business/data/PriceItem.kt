package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

/**
 * Each field binds to the JSON key named in its SerializedName annotation, so renaming a property keeps the
 * wire name.
 */
data class PriceItem(
    @SerializedName("days")
    val days: Int,
    @SerializedName("extra")
    val extra: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("remark")
    val remark: String
)
