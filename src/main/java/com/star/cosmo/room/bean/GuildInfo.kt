/*
 * Holds a guild's name, number and id, mapped from snake-case JSON keys through Gson's
 * SerializedName.
 */
package com.star.cosmo.room.bean

import com.google.gson.annotations.SerializedName

data class GuildInfo(
        @SerializedName("guild_name")
        val guildName: String,
        @SerializedName("guild_number")
        val guildNumber: Int,
        @SerializedName("guild_id")
        val guildId: Int,

        )
