/*
 * Carries four integer counters (attention, fans, friends and visitor), each mapped from a
 * same-named JSON key.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class RelationStatistics(
    @SerializedName("attention")
    val attention: Int,
    @SerializedName("fans")
    val fans: Int,
    @SerializedName("friends")
    val friends: Int,
    @SerializedName("visitor")
    val visitor: Int
)
