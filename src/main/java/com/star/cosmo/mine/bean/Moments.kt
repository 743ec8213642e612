/*
 * Gson model with one flag, read from "is_more", marking whether more items exist.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class Moments(
    @SerializedName("is_more") val isMore: Boolean
)
