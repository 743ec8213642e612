/*
 * Gson model for one room category's total, with its name read from "category_name".
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class InComeRoom(
    @SerializedName("total") val total: Int,
    @SerializedName("category_name") val typeName: String
)
