/*
 * Pairs a box gift with a number and the amount won.
 */
package com.star.cosmo.room.bean.signalling

data class GameGift (
    val number: Int,
    val amount: Int,    // 中奖金额
    val box: BoxGift.BoxEvent.Gift
)
