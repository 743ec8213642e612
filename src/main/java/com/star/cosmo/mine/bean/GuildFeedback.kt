package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Each field is bound to the JSON key named in its SerializedName annotation, so renaming a property leaves
 * the key unchanged.
 */
data class GuildFeedback(
    @SerializedName("avatar")
    val avatar: String,

    @SerializedName("content")
    val content: String,

    @SerializedName("create_time")
    val createTime: Int,

    @SerializedName("id")
    val id: Int,

    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("type")
    val type: Int,

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("user_number")
    val userNumber: Int
)
