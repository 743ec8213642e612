/*
 * Holds a count alongside a list of nested Rule records, with no logic of its own.
 */
package com.star.cosmo.room.bean

data class GamePointConfig(
    val count: Int,
    val rule_list: List<Rule>
) {
    /**
     * As a data class, Rule gets value-based equals, hashCode, copy and toString across all eleven
     * fields.
     */
    data class Rule(
        val activity_id: Int,
        val desc: String,
        val endTime: Int,
        val gift_detail: String,
        val gift_type: Int,
        val id: Int,
        val name: String,
        val point: Int,
        val ruleImg: String,
        val startTime: Int,
        val state: Int
    )
}
