/*
 * Paging parameters for listing moments, narrowed by a moments user id and serialized with
 * snake_case keys.
 */
package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

data class MomentListParam(
    @SerializedName("page_index")
    val pageIndex: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("moments_user_id")
    val momentsUserId: Int,
)
