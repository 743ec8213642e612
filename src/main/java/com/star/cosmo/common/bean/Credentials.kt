/*
 * Gson model whose annotations map capitalized JSON keys such as TmpSecretId onto camelCase
 * properties.
 */
package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

data class Credentials(
    @SerializedName("TmpSecretId")
    val tmpSecretId: String,
    @SerializedName("TmpSecretKey")
    val tmpSecretKey: String,
    @SerializedName("Token")
    val token: String
)
