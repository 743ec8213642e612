package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

/**
 * The "transfer_diamonds" part of a diamond-transfer chat message: the amount the lucky-money
 * bubble shows.
 */
data class TransferDiamonds(
    val amount: Int
)
