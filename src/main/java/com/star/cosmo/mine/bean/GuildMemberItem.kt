package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * 公會成員
 */
data class GuildMemberItem(
    @SerializedName("briefing") val briefing: String, // 简介
    @SerializedName("create_time") val createTime: Int,
    @SerializedName("guild_id") val guildId: Int,
    @SerializedName("guild_name") val guildName: String,
    @SerializedName("icon") val icon: String, // 公會圖標
    @SerializedName("is_apply") val isApply: Int,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("recruit_slogan") val recruitSlogan: String, // 招募慣語
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_number") val userNumber: Int
)
