package com.star.cosmo.square.data

import nc.b_2

/**
 * The details list is nullable and defaults to null when the key is absent.
 */
data class MomentsData(
    @b_2("current_page")
    val currentPage: Int,
    @b_2("moments_details_list")
    var momentsDetailsList: List<MomentsDetails>? = null,
    @b_2("page_size")
    val pageSize: Int,
    @b_2("total_rows")
    val totalRows: Int
)
