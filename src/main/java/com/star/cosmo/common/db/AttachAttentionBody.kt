/*
 * Gson fills this attachment body by mapping its snake_case JSON keys onto camelCase properties,
 * including a nested Jump object.
 */
package com.star.cosmo.common.db

import com.google.gson.annotations.SerializedName

/**
 * attentionId, relationType and userId are Int, so out-of-range JSON numbers make parsing fail.
 */
data class AttachAttentionBody(
    @SerializedName("attention_avatar")
    val attentionAvatar: String,
    @SerializedName("attention_id")
    val attentionId: Int,
    @SerializedName("attention_name")
    val attentionName: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("jump")
    val jump: Jump,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("relation_type")
    val relationType: Int,
    @SerializedName("user_id")
    val userId: Int
)
