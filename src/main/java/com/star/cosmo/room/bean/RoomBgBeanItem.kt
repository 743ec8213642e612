/*
 * Data class whose equals, hashCode and copy include isSelect, the only mutable field, which
 * defaults to false.
 */
package com.star.cosmo.room.bean

data class RoomBgBeanItem(
    val assign_status: String,
    val create_time: Int,
    val id: Int,
    val is_default: String,
    val name: String,
    val path: String,
    val ranking: Int,
    val room_category_id: Int,
    val room_genre: String,
    val room_service_type: Int,
    var isSelect:Boolean=false
)
