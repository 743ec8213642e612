package com.star.cosmo.room.bean.signalling

/**
 * Only the payload matching type is expected to be set; giftMsg, loudSpeaker and box are nullable
 * for that reason.
 */
data class FloatScreen(
    val type: Int, // 10101专属 10102普通宝箱 10103全服广播到APP 10104本房间公聊 10001系统广播 10060037跑马灯 65432123房间礼物框架 10015 小喇叭
    val giftMsg: GiftMsg?,
    val loudSpeaker: LoudSpeaker?,
    val box: BoxGift?,
    val subType: Int? = 0,
    val allServerMsgType: Int? = 0,
    val remark:String? = "",
    val boxType: Int = 0, //只用于礼物浮窗 10001 Cosmo幸运宝箱 10001 系统广播
    val commonFlutter: CommonFlutter? = null
)
