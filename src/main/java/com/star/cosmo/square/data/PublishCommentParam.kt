package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Request body for posting a comment. The reUserId and reCommentId fields name the reply target.
 */
data class PublishCommentParam(
    @JsonKey("contents")
    val contents: String,
    @JsonKey("moments_id")
    val momentsId: Int,
    @JsonKey("re_user_id")
    val reUserId: Int,
    @JsonKey("re_comment_id")
    val reCommentId: Int
)
