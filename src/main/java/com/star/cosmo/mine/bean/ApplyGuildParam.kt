/*
 * Gson maps each property to a snake_case key such as contact_way or member_count; memberCount is
 * the only integer field.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class ApplyGuildParam(
    @SerializedName("contact_way")
    val contactWay: String,

    // 公会名
    @SerializedName("guild_name")
    val guildName: String,

    // 当前公会人数
    @SerializedName("member_count")
    val memberCount: Int,

    // 申请问题
    @SerializedName("question")
    val question: String,
)
