package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * One user the current user follows (v1/relation/attentionList).
 */
data class AttentionData(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("private_sign")
    val privateSign: String,
    @SerializedName("age")
    val age: Int,
    @SerializedName("sex")
    val sex: Int
)
