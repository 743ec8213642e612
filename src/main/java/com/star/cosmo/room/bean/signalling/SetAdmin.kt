package com.star.cosmo.room.bean.signalling

/**
 * 设置管理员信令
 */
data class SetAdmin(val is_set_admin: Int, val room_id: Int, val to_user_id: Int, val uid: Int)
