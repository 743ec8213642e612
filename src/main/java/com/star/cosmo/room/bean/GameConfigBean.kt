/*
 * Wraps a single non-null Boolean is_hide in an immutable data class.
 */
package com.star.cosmo.room.bean

data class GameConfigBean(val is_hide: Boolean) {
    override fun toString(): String {
        return "GameConfigBean(is_hide=$is_hide)"
    }
}
