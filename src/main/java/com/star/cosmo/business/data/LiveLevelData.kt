/*
 * Gson fills one live level entry, and the JSON key live_rank is read into the liveLevel property.
 */
package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

data class LiveLevelData(
    @SerializedName("income")
    val income: Long,
    @SerializedName("live_rank")
    val liveLevel: Int,//等级
    @SerializedName("live_level_name")
    val liveLevelName: String,
    @SerializedName("rank_img")
    val rankImg: String
)
