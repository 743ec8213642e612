package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

import nc.b_2

/**
 * Keys come from b_2 annotations; guildNumber and guildId are separate integers.
 */
data class GuildInfo (
    @b_2("guild_name")
    val guildName: String,
    @b_2("guild_number")
    val guildNumber: Int,
    @b_2("guild_id")
    val guildId: Int
)
