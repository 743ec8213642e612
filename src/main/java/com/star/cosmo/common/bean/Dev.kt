/*
 * Gson model of a dev configuration whose five string fields map one-to-one to identically named
 * JSON keys.
 */
package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

data class Dev(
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
