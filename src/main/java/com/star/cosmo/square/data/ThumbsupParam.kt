package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/**
 * 动态点赞信息
 */
data class ThumbsupParam(
    @SerializedName("moments_id") val momentsId: Int,
    @SerializedName("thumbsup_flag") val thumbsupFlag: Int,
)
