/*
 * Wraps a single Int point value in an immutable data class.
 */
package com.star.cosmo.room.bean

data class GamePoint(val point: Int) {
    override fun toString(): String {
        return "GamePoint(point=$point)"
    }
}
