package com.star.cosmo.room.bean.signalling

/**
 * 喇叭信令消息
 */
data class LoudSpeaker(val room_id: Int,
                       val form_user_id: Int,
                       val form_avatar: String,
                       val form_nickname: String,
                       val content: String
)
