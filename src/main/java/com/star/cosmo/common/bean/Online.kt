package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The COS bucket of the release server (ThirdPartyConfig.cos.online); the same keys as [Dev]:
 * ori is the URL the app stores, cdn the URL it loads from.
 */
data class Online(
    @SerializedName("appid")
    val appid: String,
    @SerializedName("bucket")
    val bucket: String,
    @SerializedName("region")
    val region: String,
    @SerializedName("ori")
    val ori: String,
    @SerializedName("cdn")
    val cdn: String
)
