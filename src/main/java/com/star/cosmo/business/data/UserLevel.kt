/*
 * Gson binds the JSON keys list and me to Level values.
 */
package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

data class UserLevel(
    @SerializedName("list")
    val list: List<Level>,
    @SerializedName("me")
    val me: Level
)
