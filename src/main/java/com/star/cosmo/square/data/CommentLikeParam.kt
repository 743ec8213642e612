/*
 * Parameters naming a comment, its moment and a like flag, written under snake_case keys through
 * Gson.
 */
package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

data class CommentLikeParam(
    @SerializedName("comment_id")
    val commentId: Int,
    @SerializedName("moments_id")
    val momentsId: Int,
    /*点赞标志*/
    @SerializedName("thumbsup_flag")
    val thumbsupFlag: Int
)
