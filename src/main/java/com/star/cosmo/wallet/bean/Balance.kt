/*
 * Gson model of a wallet balance, each snake_case JSON key mapped by @SerializedName onto a
 * camelCase Int property.
 */
package com.star.cosmo.wallet.bean

import com.google.gson.annotations.SerializedName

/**
 * Every amount is a non-null Int, so fractional values cannot be held; status is kept as a raw
 * code.
 */
data class Balance (
    @SerializedName("diamond")
    val diamond: Int, //钻石余额
    @SerializedName("diamond_gain")
    val diamondGain: Int,
    @SerializedName("freeze_diamond")
    val freezeDiamond: Int,//冻结钻石
    @SerializedName("freeze_diamond_gain")
    val freezeDiamondGain: Int,//冻结的钻石收益
    @SerializedName("freeze_xcoin")
    val freezeXcoin: Int, //冻结星币
    @SerializedName("status")
    val status: Int,
    @SerializedName("xcoin")
    val xcoin: Int, //星币余额
)
