/*
 * Groups two lists of level entries; both nested types hold the same four fields: image, name,
 * spending as a Long, and level number.
 */
package com.star.cosmo.common.bean

data class LevelConfig(
    val live_level_list : List<LiveLevel>,
    val user_level_list : List<UserLevel>,
){
    data class LiveLevel (
        val level_img: String,
        val level_name: String,
        val spending: Long,
        val user_level: Int
    )
    data class UserLevel (
        val level_img: String,
        val level_name: String,
        val spending: Long,
        val user_level: Int
    )
}
