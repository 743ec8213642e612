package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the snake_case key named in its SerializedName annotation, so renaming a property
 * leaves its key unchanged.
 */
data class UserBalance(
    @SerializedName("diamond")
    val diamond: Long,
    @SerializedName("diamond_gain")
    val diamond_gain: Long,
    @SerializedName("freeze_diamond")
    val freeze_diamond: Long,
    @SerializedName("xcoin")
    val xcoin: Long,
    @SerializedName("freeze_xcoin")
    val freezeXcoin: Long,
    @SerializedName("status")
    val status: Int
)
