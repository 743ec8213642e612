/*
 * Holds an activity record with an id, a name and exactly one nested GoodsList item; both classes
 * are immutable data classes whose toString overrides print every property by name in declaration
 * order.
 */
package com.star.cosmo.room.bean

/**
 * goods_list is non-null, so a GameActBean cannot be built without its GoodsList.
 */
data class GameActBean(val goods_list: GoodsList, val id: Int, val name: String) {
    override fun toString(): String {
        // The $goods_list template calls GoodsList.toString, so the nested item appears in full
        // inside this string.
        return "GameActBean(goods_list=$goods_list, id=$id, name=$name)"
    }

    /**
     * All thirty properties are non-null Int or String values with no defaults, so each one must
     * be supplied at construction.
     */
    data class GoodsList(
        val act_id: Int, val animation_path: String, val can_buy: Int, val create_time: Int, val days: Int, val delisting_time: Int, val duration: Int, val end_time: Int, val gain_type: Int, val goods_bg_big: String, val goods_bg_small: String, val goods_image: String, val goods_name: String, val goods_notes: String, val goods_type: Int, val id: Int, val income: Int, val is_top: Int, val listing_admin_id: Int, val listing_time: Int, val modify_admin_id: Int, val modify_time: Int, val mp4_path: String, val noble_level: Int, val non_reason: String, val play_type: Int, val price: Int, val show_special: Int, val start_time: Int, val status: Int
    ) {
        override fun toString(): String {
            return "GoodsList(act_id=$act_id, animation_path=$animation_path, can_buy=$can_buy, create_time=$create_time, days=$days, delisting_time=$delisting_time, duration=$duration, end_time=$end_time, gain_type=$gain_type, goods_bg_big=$goods_bg_big, goods_bg_small=$goods_bg_small, goods_image=$goods_image, goods_name=$goods_name, goods_notes=$goods_notes, goods_type=$goods_type, id=$id, income=$income, is_top=$is_top, listing_admin_id=$listing_admin_id, listing_time=$listing_time, modify_admin_id=$modify_admin_id, modify_time=$modify_time, mp4_path=$mp4_path, noble_level=$noble_level, non_reason=$non_reason, play_type=$play_type, price=$price, show_special=$show_special, start_time=$start_time, status=$status)"
        }
    }
}
