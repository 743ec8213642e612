package com.star.cosmo.room.bean.signalling

/**
 *真心话结束
 */
data class RelationEnd(val group: Int,
                       val is_achieved: Int,
                       val real_val: Int,
                       val room_id: Int)
