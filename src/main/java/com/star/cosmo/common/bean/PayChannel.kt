package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/** Which Alipay charge the app uses: 0 the plain charge, anything else the app charge. */
data class PayChannel(
    @SerializedName("app_alipay")
    val app_alipay: Int
)
