/*
 * Message of an integer type plus nested attach text and command code.
 */
package com.star.cosmo.room.bean.signalling

data class CleanMsg(
    val `data`: Data,
    val type: Int
) {
    data class Data(
        val attach: String,
        val command: Int
    )
}
