/*
 * Maps a balance JSON object to diamond and xcoin amounts, frozen amounts, diamond gain and
 * status.
 */
package com.star.cosmo.room.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to its JSON key, so freezeXcoin still reads freeze_xcoin.
 */
data class UserBalance(
    /**钻石余额*/
    @SerializedName("diamond")
    val diamond: Long,
    @SerializedName("freeze_diamond")
    val freeze_diamond: Long,
    /**钻石收益*/
    @SerializedName("diamond_gain")
    val diamond_gain: Long,
    @SerializedName("xcoin")
    val xcoin: Long,
    @SerializedName("freeze_xcoin")
    val freezeXcoin: Long,
    @SerializedName("status")
    val status: Int,
)
