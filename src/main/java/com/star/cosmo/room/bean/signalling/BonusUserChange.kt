/*
 * Immutable value carrying avatar, nickname, rule id and user number; equality compares all four.
 */
package com.star.cosmo.room.bean.signalling

data class BonusUserChange(
    val avatar: String,
    val nickname: String,
    val rule_id: Int,
    val user_number: String
)
