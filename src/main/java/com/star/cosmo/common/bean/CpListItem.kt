/*
 * Gson-readable record of one cp entry; with no annotations, each snake_case property name is also
 * its JSON key.
 */
package com.star.cosmo.common.bean

data class CpListItem(
    val cp_id: Int,
    val cp_name: String,
    val expired_time: Int,
    val group: Int,
    val is_achieved: Int,
    val keep_days: Int,
    val left_user_id: Int,
    val real_val: Int,
    val result: String,
    val right_user_id: Int,
    val room_id: Int,
    val status: Int,
    val target_val: Int,
    val time_left: Int
)
