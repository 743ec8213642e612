/*
 * Holds a parsed credential response; Gson maps each capitalized JSON key, via SerializedName,
 * onto the matching Kotlin property, including the nested Credentials object.
 */
package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

data class COSCredential(
    @SerializedName("Credentials") val credentials: Credentials,
    @SerializedName("ExpiredTime") val expiredTime: Long,
    @SerializedName("Expiration") val expiration: String,
    @SerializedName("StartTime") val startTime: Long,
    @SerializedName("RequestId") val requestId: String,
)
