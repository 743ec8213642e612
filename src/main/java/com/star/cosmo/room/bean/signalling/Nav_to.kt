/*
 * Carries a name, untyped params, an integer type and a uri as plain data.
 */
package com.star.cosmo.room.bean.signalling

/**
 * Only type is a var, so it alone can be reassigned after construction.
 */
data class Nav_to(
        val name: String,
        val params: Any,
        var type: Int,
        val uri: String)
