/*
 * Holds one page of Mic entries along with the page number, the total and an is_ended flag.
 */
package com.star.cosmo.room.bean

data class SortMicBean(
    val is_ended: Boolean,
    val list: List<Mic>,
    val page: Int,
    val total: Int
){
    data class Mic(
        val apply_time: Int,
        val avater: String,
        val nickname: String,
        val pos: Int,
        val user_id: Int
    )
}
