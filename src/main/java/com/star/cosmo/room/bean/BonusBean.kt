/*
 * Wraps State entries of six integer var fields; mutating one changes its hashCode.
 */
package com.star.cosmo.room.bean

data class BonusBean(
    var states: List<State>
) {

    data class State (
        var count: Int,
        var end_time: Int,
        var bonus_time: Int,
        var next_start_line: Int,
        var rule_id: Int,
        var state: Int)
}
