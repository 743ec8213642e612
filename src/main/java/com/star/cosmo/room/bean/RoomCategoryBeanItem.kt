/*
 * Data class with read-only fields plus a mutable isSelect flag that defaults to false and counts
 * in equality.
 */
package com.star.cosmo.room.bean

data class RoomCategoryBeanItem(
    val color: String,
    val create_time: Int,
    val icon: String,
    val id: Int,
    val img: String,
    val name: String,
    val ranking: Int,
    val seat_model_type: Int,
    val type: Int,
    var isSelect:Boolean=false
)
