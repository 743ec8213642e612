/*
 * Wraps a single is_set boolean saying whether a password is set.
 */
package com.star.cosmo.mine.bean

data class IsSetPassword(
    val is_set: Boolean
)
