package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys, not the property names, decide which JSON values fill each field; roomId still
 * binds to "room_id" despite the blank lines.
 */
data class GuildItem(
    @SerializedName("briefing")
    val briefing: String,

    @SerializedName("create_time")
    val createTime: Int,

    @SerializedName("guild_id")
    val guildId: Int,

    @SerializedName("room_id")


    val roomId: Int,

    @SerializedName("guild_name")
    val guildName: String,

    @SerializedName("icon")
    val icon: String,

    @SerializedName("is_apply")
    val isApply: Int,

    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("recruit_slogan")
    val recruitSlogan: String,

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("user_number")
    val userNumber: Int
)
