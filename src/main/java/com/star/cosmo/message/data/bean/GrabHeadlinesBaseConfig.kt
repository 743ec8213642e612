/*
 * Minimum level, start and end time strings, and round duration.
 */
package com.star.cosmo.message.data.bean

data class GrabHeadlinesBaseConfig(
    val limit_min_level: Int,
    val start_time: String,
    val end_time: String,
    val round_duration: Int
)
