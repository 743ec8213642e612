/*
 * Gson-parsed WeChat Pay parameters: @SerializedName maps JSON keys such as partnerId and sign
 * onto differently named properties, and only appId is nullable.
 */
package com.star.cosmo.wallet.bean

import com.google.gson.annotations.SerializedName

data class WeChatPayData(
    @SerializedName("partnerId")
    val mchId: String,
    @SerializedName("nonceStr")
    val nonceStr: String,
    @SerializedName("sign")
    val paySign: String,
    @SerializedName("prepayId")
    val prepayId: String,
    @SerializedName("timeStamp")
    val timestamp: String,
    @SerializedName("appId")
    val appId: String?
)
