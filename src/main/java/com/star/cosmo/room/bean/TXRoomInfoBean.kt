/*
 * Describes a room's owner, name, cover, audio quality and mic-request rule.
 */
package com.star.cosmo.room.bean

/**
 * Only roomId is a var, so it can be reassigned after construction.
 */
data class TXRoomInfoBean(
    var roomId: Int,
    /**房间名*/
    val roomName: String,
    /**房主用户名*/
    val ownUserName: String,
    /**房主用户ID*/
    val ownUserId: String,

    /**是否向房主请求连麦位*/
    val needRequest2Mic: Boolean = true,

    /**房间封面图*/
    val roomCover: String,

    /**房间音质*/
    val audioQuality: Int



        ) {

}
