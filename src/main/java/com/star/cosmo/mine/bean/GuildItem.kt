package com.star.cosmo.mine.bean

import nc.b_2

/**
 * The b_2 keys, not the property names, decide which JSON values fill each field; roomId still
 * binds to "room_id" despite the blank lines.
 */
data class GuildItem(
    @b_2("briefing")
    val briefing: String,

    @b_2("create_time")
    val createTime: Int,

    @b_2("guild_id")
    val guildId: Int,

    @b_2("room_id")


    val roomId: Int,

    @b_2("guild_name")
    val guildName: String,

    @b_2("icon")
    val icon: String,

    @b_2("is_apply")
    val isApply: Int,

    @b_2("nickname")
    val nickname: String,

    @b_2("recruit_slogan")
    val recruitSlogan: String,

    @b_2("user_id")
    val userId: Int,

    @b_2("user_number")
    val userNumber: Int
)
