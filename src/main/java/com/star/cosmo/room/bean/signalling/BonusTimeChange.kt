/*
 * Carries a bonus timing update as five integers tied to one rule_id.
 */
package com.star.cosmo.room.bean.signalling

data class BonusTimeChange(
    val end_time: Int,
    val bonus_time: Int,
    val next_start_line: Int,
    val count: Int,
    val rule_id: Int,
)
