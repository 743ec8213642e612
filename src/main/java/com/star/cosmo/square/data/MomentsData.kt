/*
 * Holds one page of moments results read from JSON through Gson, with paging counts and a details
 * list.
 */
package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/**
 * The details list is nullable, so callers must handle null.
 */
data class MomentsData(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("moments_details_list")
    var momentsDetailsList: List<MomentsDetails>? = null,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("total_rows")
    val totalRows: Int
)
