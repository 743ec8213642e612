package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

/**
 * The "transfer_diamonds" part of a diamond-transfer chat message: the amount the lucky-money
 * bubble shows, and the transfer's trade_no that receiving or rolling it back takes.
 */
data class TransferDiamonds(
    val amount: Int,
    val trade_no: String
)
