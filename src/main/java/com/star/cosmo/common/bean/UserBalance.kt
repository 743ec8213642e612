package com.star.cosmo.common.bean

import nc.b_2

/**
 * Each property is bound to the snake_case key named in its b_2 annotation, so renaming a property
 * leaves its key unchanged.
 */
data class UserBalance(
    @b_2("diamond")
    val diamond: Long,
    @b_2("diamond_gain")
    val diamond_gain: Long,
    @b_2("freeze_diamond")
    val freeze_diamond: Long,
    @b_2("xcoin")
    val xcoin: Long,
    @b_2("freeze_xcoin")
    val freezeXcoin: Long,
    @b_2("status")
    val status: Int
)
