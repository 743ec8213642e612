/*
 * Carries the fields Gson serializes to post a comment on a moment, including the replied-to user
 * and comment ids.
 */
package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

data class PublishCommentParam(
    @SerializedName("contents")
    val contents: String,
    @SerializedName("moments_id")
    val momentsId: Int,
    @SerializedName("re_user_id")
    val reUserId: Int,
    @SerializedName("re_comment_id")
    val reCommentId: Int
)
