/*
 * Paging parameters serialized under the lowercase keys page and pagesize.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class SquareGuildListParam(
        @SerializedName("page")
        val page: Int,
        @SerializedName("pagesize")
        val pagesize: Int
)
