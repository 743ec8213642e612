package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields map to the snake_case keys given in SerializedName, not to the property names.
 */
data class GuildInfo(
    @SerializedName("guild_id")
    val guildId: Int,

    @SerializedName("guild_name")
    val guildName: String,

    @SerializedName("guild_number")
    val guildNumber: Int
)
