/*
 * Holds a list of Noble records together with one Me record; the nested data classes only carry
 * values and get equality, copy and toString from being data classes.
 */
package com.star.cosmo.business.data

data class NobleGrade(
    val list: List<Noble>,
    val me: Me
) {
    /**
     * privilege_ids is one String, not a list, and this class has no code to split it into ids.
     */
    data class Noble(
        val create_time: Int,
        val growth_value: Int,
        val hold_day: Int,
        val hold_value: Int,
        val id: Int,
        val last_growth_value: Int,
        val modify_time: Int,
        val nobel_level: Int,
        val nobel_name: String,
        val privilege_ids: String,
        val reduce_value: Int
    )

    /**
     * noble_level is the only var in this file, so a Me can have its level changed after
     * construction while every other field stays fixed.
     */
    data class Me(
        val agreement_no: Int,
        val agreement_price_id: Int,
        val auto_renewal: Int,
        val create_time: Int,
        val end_time: Int,
        val gain_value: Int,
        val growth_value: Int,
        val heap_value: Int,
        val hold_day: Int,
        val hold_time: Int,
        val id: Int,
        val last_growth_value: Int,
        val modify_time: Int,
        val next_deduct_time: Int,
        var noble_level: Int,
        val noble_price_id: Int,
        val recharge_value: Int,
        val settlement_time: Int,
        val sign_time: Int,
        val user_id: Int
    )
}
