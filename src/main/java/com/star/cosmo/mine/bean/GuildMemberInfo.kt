/*
 * Binds one guild member's JSON via Gson; only permitPrivateChat is var, so updateChat can flip it
 * in place.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class GuildMemberInfo(
    @SerializedName("avatar")
    val avatar: String,

    @SerializedName("create_time")
    val createTime: Int,

    @SerializedName("guild_id")
    val guildId: Int,

    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("permit_private_chat")
    var permitPrivateChat: Int,

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("room_id")
    val roomId: Int,

    @SerializedName("user_number")
    val userNumber: Int,

    @SerializedName("is_hide_private_chat")
    val isHidePrivateChat: Boolean
){
    /**
     * Only exactly 1 allows chat; 0, 2 or any other value does not.
     */
    fun canChat(): Boolean {
        return permitPrivateChat == 1
    }

    /**
     * From 1 it sets 0; from any other value, e.g. 2, it sets 1.
     */
    fun updateChat(){
        permitPrivateChat = if (canChat()) 0 else 1
    }
}
