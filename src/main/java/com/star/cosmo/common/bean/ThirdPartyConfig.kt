/*
 * Groups Cos, Im and payment settings in one data class; each @SerializedName tells Gson which
 * JSON key fills a property, such as pay_client_type into clientType.
 */
package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

data class ThirdPartyConfig(

    @SerializedName("Cos")
    val cos: Cos,
    @SerializedName("Im")
    val im: Im,
    @SerializedName("pay_client_type")
    val clientType: Int,
    @SerializedName("pay_channel")
    val payChannel: PayChannel
)
