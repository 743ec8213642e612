package com.star.cosmo.common.bean

import nc.b_2

/**
 * Fields map to the JSON keys given in each b_2 annotation.
 */
data class GuildInfo(
    @b_2("guild_id")
    val guildId: Int,
    @b_2("guild_name")
    val guildName: String,
    @b_2("guild_number")
    val guildNumber: Int
)
