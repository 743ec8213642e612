package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

import com.google.gson.annotations.SerializedName

/**
 * Keys come from SerializedName annotations; guildNumber and guildId are separate integers.
 */
data class GuildInfo (
    @SerializedName("guild_name")
    val guildName: String,
    @SerializedName("guild_number")
    val guildNumber: Int,
    @SerializedName("guild_id")
    val guildId: Int
)
