/*
 * Gson model whose appid is numeric, unlike Dev; JSON secret_key fills secretKey.
 */
package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

data class DevX(
    @SerializedName("appid")
    val appid: Int,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("secret_key")
    val secretKey: String
)
