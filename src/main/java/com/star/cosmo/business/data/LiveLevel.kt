/*
 * Gson reads a list of live levels plus a separate entry under the "me" key.
 */
package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

data class LiveLevel(
    @SerializedName("list")
    val list: List<LiveLevelData>,
    @SerializedName("me")
    val me: LiveLevelData
)
