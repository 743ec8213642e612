/*
 * One page of comments parsed from snake_case JSON, with the page number, page size and total row
 * count.
 */
package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

data class CommentListData(
    @SerializedName("comment_list")
    val commentList: List<Comment>,
    /*页码*/
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("total_rows")
    val totalRows: Int
)
