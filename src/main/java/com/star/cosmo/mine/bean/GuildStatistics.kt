/*
 * Gson model for guild statistics, where the JSON "user" array is read into list, alongside rooms.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class GuildStatistics(
    @SerializedName("guild") val guild: Guild,
    @SerializedName("user") val list: List<GuildUserInfo>,
    @SerializedName("rooms") val rooms: List<InComeRoom>
)
