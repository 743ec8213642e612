package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/**
 * 一个发表动态所需要携带的信息
 */
data class PublishMoment (
    @SerializedName("text_content") val textContent: String,
    @SerializedName("media_list") val mediaList: String,
    @SerializedName("visibility_type") val visibilityType: String,
    @SerializedName("media_type") val mediaType: Int,
    @SerializedName("remind_user_ids") val remindUserIds: String,
)
