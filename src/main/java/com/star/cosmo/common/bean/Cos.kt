/*
 * Gson model that ties a numeric dev_flag to nested Dev and Online objects.
 */
package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

data class Cos(
    @SerializedName("dev_flag")
    val devFlag: Int,
    @SerializedName("dev")
    val dev: Dev,
    @SerializedName("online")
    val online: Online,
)
