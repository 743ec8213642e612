/*
 * Holds room settings as nested data classes: RoomSettingBean wraps a list of RoomSetting entries,
 * and each entry pairs one Room with its list of Category values. Every property is read-only
 * except Category.isSelect, the only mutable state.
 */
package com.star.cosmo.room.bean

data class RoomSettingBean(
    val list: List<RoomSetting>
) {
    data class RoomSetting(
        val category_list: List<Category>,
        val room: Room
    ) {
        /**
         * isSelect defaults to false and, being a constructor property, takes part in equals,
         * hashCode and copy, so toggling it changes equality.
         */
        data class Category(
            val color: String,
            val create_time: Int,
            val icon: String,
            val id: Int,
            val img: String,
            val name: String,
            val ranking: Int,
            val seat_model_type: Int,
            val type: Int,
            var isSelect: Boolean=false
        )

        /**
         * seat_user_avatar_list is typed Any, so code reading it must check or cast its runtime
         * type first.
         */
        data class Room(
            val bg_path: String,
            val broadcast_id: Int,
            val cover_path: String,
            val create_time: Int,
            val guild_id: Int,
            val heat_value: Int,
            val host_seat_status: Int,
            val is_live: Int,
            val is_need_pwd: Boolean,
            val modify_time: Int,
            val notice: String,
            val owner_id: Int,
            val owner_seat_status: Int,
            val password: String,
            val public_chat_status: Int,
            val room_category_id: Int,
            val room_category_name: String,
            val room_id: Int,
            val room_name: String,
            val room_number: Int,
            val seat_layout_type: Int,
            val seat_score_status: Int,
            val seat_user_avatar_list: Any,
            val seating_type: Int,
            val service_type: Int,
            val welcome_text: String
        )
    }
}
