/*
 * Immutable data holders for an activity: its identity, a PointIncome whose Param carries one
 * item's details, and a list of Rule entries; they only hold values, with generated equality and
 * copy, and have no logic or call order.
 */
package com.star.cosmo.room.bean

/**
 * Every property is non-null and rule_list may be empty; equality compares the nested PointIncome
 * and each list element.
 */
data class ActivityIndex(
    val desc: String,
    val id: Int,
    val link_activity: Int,
    val name: String,
    val point_income: PointIncome,
    val rule_list: List<Rule>,
) {
    /**
     * Pairs a type string with one Param; nothing here checks the type against Param's fields.
     */
    data class PointIncome(
        val param: Param,
        val type: String
    ) {
        /**
         * All fields are non-null, and times are kept as plain Int values with no conversion here.
         */
        data class Param(
            val act_id: Int,
            val animation_path: String,
            val can_buy: Int,
            val create_time: Int,
            val days: Int,
            val delisting_time: Int,
            val duration: Int,
            val end_time: Int,
            val gain_type: Int,
            val goods_bg_big: String,
            val goods_bg_small: String,
            val goods_image: String,
            val goods_name: String,
            val goods_notes: String,
            val goods_type: Int,
            val id: Int,
            val income: Int,
            val is_top: Int,
            val listing_admin_id: Int,
            val listing_time: Int,
            val modify_admin_id: Int,
            val modify_time: Int,
            val mp4_path: String,
            val noble_level: Int,
            val non_reason: String,
            val play_type: Int,
            val price: Int,
            val show_special: Int,
            val start_time: Int,
            val status: Int
        )
    }
    /**
     * activity_id is a plain Int; nothing here makes it match the enclosing ActivityIndex id.
     */
    data class Rule(
        val activity_id: Int,
        val desc: String,
        val gift_detail: String,
        val gift_type: Int,
        val id: Int,
        val name: String,
        val point: Int
    )
}
