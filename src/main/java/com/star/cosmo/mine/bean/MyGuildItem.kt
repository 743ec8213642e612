/*
 * Holds one guild entry read from JSON; SerializedName maps each snake_case key to a camelCase
 * property.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Role and status stay raw integers with no meaning attached here.
 */
data class MyGuildItem(
    @SerializedName("briefing")
    val briefing: String,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("guild_name")
    val guildName: String,
    @SerializedName("guild_number")
    val guildNumber: Int,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("recruit_slogan")
    val recruitSlogan: String,
    @SerializedName("role")
    val role: Int,
    @SerializedName("status")
    val status: Int,

    @SerializedName("guild_id")
    val guildId: Int
)
