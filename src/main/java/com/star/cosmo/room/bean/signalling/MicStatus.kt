package com.star.cosmo.room.bean.signalling

/**
 * 麦克风状态发生改变
 */
data class MicStatus(val mike_status: Int, //麦克风状态
                     val room_id: Int,
                     val to_user_id: Int,
                     val uid: Int)
