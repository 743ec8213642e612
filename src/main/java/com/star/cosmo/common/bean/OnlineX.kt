package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/** The IM application of the release server (ThirdPartyConfig.im.online); the same keys as [DevX]. */
data class OnlineX(
    @SerializedName("appid")
    val appid: Int,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("secret_key")
    val secretKey: String
)
