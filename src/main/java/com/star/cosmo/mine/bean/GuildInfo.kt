package com.star.cosmo.mine.bean

import nc.b_2

/**
 * Fields map to the snake_case keys given in b_2, not to the property names.
 */
data class GuildInfo(
    @b_2("guild_id")
    val guildId: Int,

    @b_2("guild_name")
    val guildName: String,

    @b_2("guild_number")
    val guildNumber: Int
)
