/*
 * Wraps one string value, ok, in a data class with value equality.
 */
package com.star.cosmo.mine.bean

data class Empty(val ok: String)
