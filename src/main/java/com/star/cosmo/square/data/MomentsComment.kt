package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the JSON key named in its SerializedName annotation, so renaming a property does not
 * change the wire field it reads.
 */
data class MomentsComment(
    @SerializedName("check_status")
    val checkStatus: Int,
    @SerializedName("comment_content")
    val commentContent: String,
    @SerializedName("comment_seq")
    val commentSeq: Int,
    @SerializedName("moments_id")
    val momentsId: Int,
    @SerializedName("re_user_id")
    val reUserId: Int,
    @SerializedName("re_user_nikename")
    val reUserNikename: String,
    @SerializedName("re_user_number")
    val reUserNumber: Int,
    @SerializedName("user_avatar")
    val userAvatar: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_nikename")
    val userNikename: String,
    @SerializedName("user_number")
    val userNumber: Int
)
