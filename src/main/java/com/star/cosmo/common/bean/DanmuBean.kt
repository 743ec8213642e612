/*
 * Gson-readable danmu record; its unannotated snake_case properties match JSON keys by name.
 */
package com.star.cosmo.common.bean

data class DanmuBean(
    val content: String,
    val create_time: Int,
    val round_start_time: String,
    val round_grab_headlines_num: Int,
    val user_id: Int
)
