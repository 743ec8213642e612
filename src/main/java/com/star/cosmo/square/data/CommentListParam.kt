/*
 * Paging parameters for a moment's comments: moment id, page index and page size, under snake_case
 * keys.
 */
package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

data class CommentListParam(
    @SerializedName("moments_id")
    val momentsId: Int,
    @SerializedName("page_index")
    val pageIndex: Int,
    @SerializedName("page_size")
    val pageSize: Int
)
