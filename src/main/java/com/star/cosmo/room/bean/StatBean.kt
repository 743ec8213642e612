/*
 * Immutable holder of visitor, paying-user and live counts, with total flow as a Long.
 */
package com.star.cosmo.room.bean

data class StatBean(
    val greater_than_ten: Int,
    val less_than_ten: Int,
    val pay_user: Int,
    val pay_user_new: Int,
    val pay_user_old: Int,
    val total_flow: Long,
    val total_live: Int,
    val total_visitor: Int
)
