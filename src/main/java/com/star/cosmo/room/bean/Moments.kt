/*
 * Holds one flag, isMore, which Gson maps from the is_more key.
 */
package com.star.cosmo.room.bean

import com.google.gson.annotations.SerializedName

data class Moments(
    @SerializedName("is_more")
    val isMore: Boolean
)
