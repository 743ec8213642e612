package com.star.cosmo.room.bean.signalling

/**
 * 房间踢人信令消息
 */
data class RemoveUser(val remark: String, val minute: Int, val room_id: Int, val to_user_id: Int, val uid: Int)
