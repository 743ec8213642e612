package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Wraps the single is_black key, read through the SerializedName annotation.
 */
data class UserBlackListData(
    @SerializedName("is_black")
    val isBlack: Boolean
)
