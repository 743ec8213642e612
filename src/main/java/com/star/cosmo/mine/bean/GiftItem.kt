/*
 * Holds one String property, ok, which Gson reads from the JSON key of that same name.
 */
package com.star.cosmo.mine.bean

data class GiftItem(
    val ok:String
)
