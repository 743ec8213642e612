/*
 * Carries a room's heat value and rank, plus diff_prev_score.
 */
package com.star.cosmo.room.bean.signalling

data class HeatValue  (
    val diff_prev_score: Int,
    val heat_value: Int,   //人气值
    val rank: Int,  //排名
    val room_id: Int
)
