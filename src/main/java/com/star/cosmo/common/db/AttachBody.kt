/*
 * Gson maps this attachment's snake_case JSON onto camelCase fields; from_user_id holds a nested
 * User object, not a number.
 */
package com.star.cosmo.common.db

import com.google.gson.annotations.SerializedName

data class AttachBody(
    @SerializedName("from_user_id")
    val fromUserId: User,
    @SerializedName("moments_id")
    val momentsId: Int,
    @SerializedName("comment_id")
    val commentId: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("navi")
    val navi: Navi
)
