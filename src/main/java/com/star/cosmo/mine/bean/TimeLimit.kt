/*
 * Pairs day and money values, both kept as strings, not numbers.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class TimeLimit(
    @SerializedName("day")
    val day: String,
    @SerializedName("money")
    val money: String
)
