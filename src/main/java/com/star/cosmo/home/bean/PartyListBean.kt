/*
 * Holds one page of party room data: a page index, an is_ended flag, a list of Room entries and a
 * list of Recommend entries that each wrap a Room with an index.
 */
package com.star.cosmo.home.bean

/**
 * room_list is a var and recommend_list a MutableList, so both can be changed after construction,
 * unlike the other fields.
 */
data class PartyListBean(
    val is_ended:Boolean,
    val page_index:Int,
    var room_list:List<Room>,
    val recommend_list:MutableList<Recommend>
) {
    data class Room(
        val bg_path:String,
        val broadcast_id:Int,
        val cover_path:String,
        val create_time:Int,
        val host_seat_status:Int,
        val is_live:Int,
        val modify_time:Int,
        val notice:String,
        val owner_id:Int,
        val owner_seat_status:Int,
        val password:String,
        val public_chat_status:Int,
        val room_category_id:Int,
        val room_category_icon:String,
        val other_category_name:String,
        val other_category_icon:String,
        val room_id:Int,
        val room_name:String,
        val room_number:Int,
        val seat_score_status:Int,
        val seating_type:Int,
        val service_type:Int,
        val welcome_text:String,
        val is_need_pwd:Boolean,
        val is_pretty_number:Boolean,
        val heat_value:Int,
        val seat_user_avatar_list:List<String>,
        val room_frame_url:List<String>
    )

    data class Recommend(
        val index:Int,
        val room:Room
    )
}
