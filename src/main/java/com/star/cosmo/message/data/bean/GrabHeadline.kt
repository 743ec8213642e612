/*
 * Price, active flag, per-round count and base settings for headline grabbing.
 */
package com.star.cosmo.message.data.bean

data class GrabHeadline(
    val grab_headlines_price: Int,
    val is_active: Boolean,
    val round_grab_headlines_num: Int,
    val grab_headlines_base_config: GrabHeadlinesBaseConfig
)
