package com.star.cosmo.room.bean.signalling

/**
 * pk最终结果发现改变
 */
data class PkResult(
        val blue_pk_val: Int, //蓝队pk值
        val blue_top_3: List<Any>, // 蓝队前3
        val pk_id: Int, //pk id
        val red_pk_val: Int, //红队pk值
        val red_top_3: List<Int>,
        var seat_pk_score_map:Map<String,Int>?
)
