/*
 * Wraps one immutable integer amount; equality compares that amount only.
 */
package com.star.cosmo.room.bean

data class AmountData(
    val amount: Int
)
