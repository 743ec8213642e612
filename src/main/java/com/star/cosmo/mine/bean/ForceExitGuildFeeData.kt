/*
 * Carries five integer values parsed by Gson from JSON keys named days, fee, min, rate and total.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class ForceExitGuildFeeData(
    @SerializedName("days")
    val days: Int,
    @SerializedName("fee")
    val fee: Int,
    @SerializedName("min")
    val min: Int,
    @SerializedName("rate")
    val rate: Int,
    @SerializedName("total")
    val total: Int
)
