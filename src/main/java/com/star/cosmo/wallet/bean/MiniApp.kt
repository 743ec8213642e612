/*
 * Holds the pay_url value, exposed as payurl.
 */
package com.star.cosmo.wallet.bean

import com.google.gson.annotations.SerializedName

data class MiniApp(
    @SerializedName("pay_url")
    val payurl : String
)
