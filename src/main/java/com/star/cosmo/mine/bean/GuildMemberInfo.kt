package com.star.cosmo.mine.bean

import nc.b_2

data class GuildMemberInfo(
    @b_2("avatar")
    val avatar: String,

    @b_2("create_time")
    val createTime: Int,

    @b_2("guild_id")
    val guildId: Int,

    @b_2("nickname")
    val nickname: String,

    @b_2("permit_private_chat")
    var permitPrivateChat: Int,

    @b_2("user_id")
    val userId: Int,

    @b_2("room_id")
    val roomId: Int,

    @b_2("user_number")
    val userNumber: Int,

    @b_2("is_hide_private_chat")
    val isHidePrivateChat: Boolean
){
    /**
     * Only the value 1 allows private chat; 0 and any other value deny it.
     */
    fun canChat(): Boolean {
        return permitPrivateChat == 1
    }

    /**
     * Flips between 1 and 0 in place, so any value other than 1 becomes 1 and this instance
     * changes.
     */
    fun updateChat(){
        permitPrivateChat = if (canChat()) 0 else 1
    }
}
