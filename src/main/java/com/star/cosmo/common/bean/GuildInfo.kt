package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields map to the JSON keys given in each SerializedName annotation.
 */
data class GuildInfo(
    @SerializedName("guild_id")
    val guildId: Int,
    @SerializedName("guild_name")
    val guildName: String,
    @SerializedName("guild_number")
    val guildNumber: Int
)
