/*
 * Holds one page of a room listing: a page index, a flag for whether the list has ended, and the
 * rooms, each a flat record of its settings, statuses, owner, category and heat value.
 */
package com.star.cosmo.room.bean

data class PartyListBean(
    val is_ended: Boolean,
    val page_index: Int,
    val room_list: List<Room>
) {
    /**
     * Most status and type fields are plain Int codes with no mapping here; only heat_value is a
     * Long.
     */
    data class Room(
        val bg_path: String,
        val broadcast_id: Int,
        val cover_path: String,
        val create_time: Int,
        val host_seat_status: Int,
        val is_live: Int,
        val modify_time: Int,
        val notice: String,
        val owner_id: Int,
        val owner_seat_status: Int,
        val password: String,
        val public_chat_status: Int,
        val room_category_id: Int,
        val room_category_icon: String,
        val other_category_name: String,
        val other_category_icon: String,
        val room_id: Int,
        val room_name: String,
        val room_number: Int,
        val seat_score_status: Int,
        val seating_type: Int,
        val service_type: Int,
        val welcome_text: String,
        val heat_value:Long
    )
}
