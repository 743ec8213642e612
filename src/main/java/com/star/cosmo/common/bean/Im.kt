/*
 * Pairs a DevX and an OnlineX, mapped from JSON keys dev and online.
 */
package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

data class Im(
    @SerializedName("dev")
    val dev: DevX,
    @SerializedName("online")
    val online: OnlineX
)
