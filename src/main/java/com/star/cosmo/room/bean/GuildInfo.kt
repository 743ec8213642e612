package com.star.cosmo.room.bean

import nc.b_2

data class GuildInfo(
        @b_2("guild_name")
        val guildName: String,
        @b_2("guild_number")
        val guildNumber: Int,
        @b_2("guild_id")
        val guildId: Int,

        )
