/*
 * Gson binds the "count" key and the "list" array of GuildMemberInfo entries here.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GuildMemberData(
    @SerializedName("count")
    val count: Int,

    @SerializedName("list")
    val list: ArrayList<GuildMemberInfo>
)
