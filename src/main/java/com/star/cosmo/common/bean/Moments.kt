/*
 * Wraps a single Boolean read from the JSON key is_more.
 */
package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

data class Moments(
    @SerializedName("is_more")
    val isMore: Boolean
)
