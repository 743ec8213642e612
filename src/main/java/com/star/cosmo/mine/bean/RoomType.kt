/*
 * Names a room category; Gson matches the capitalized Category_id key exactly.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class RoomType(
        @SerializedName("name")
        val name: String,
        @SerializedName("Category_id")
        val roomCategoryId: Int
)
