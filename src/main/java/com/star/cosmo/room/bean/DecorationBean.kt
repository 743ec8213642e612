/*
 * Holds decoration goods as plain data: the list class is itself the container, and each element
 * is one immutable item.
 */
package com.star.cosmo.room.bean

class DecorationBean : ArrayList<DecorationBean.DecorationBeanItem>() {
    /**
     * Equality, hashCode and copy use every property; all are non-null vals, so each must be
     * supplied when an item is built.
     */
    data class DecorationBeanItem(
        val animation_path: String,
        val can_buy: Int,
        val create_time: Int,
        val delisting_time: Int,
        val duration: Int,
        val end_time: Int,
        val gain_type: Int,
        val goods_bg_big: String,
        val goods_bg_small: String,
        val goods_image: String,
        val goods_name: String,
        val goods_notes: String,
        val goods_type: Int,
        val id: Int,
        val income: Int,
        val is_top: Int,
        val listing_admin_id: Int,
        val listing_time: Int,
        val modify_admin_id: Int,
        val modify_time: Int,
        val mp4_path: String,
        val noble_level: Int,
        val non_reason: String,
        val play_type: Int,
        val price: Int,
        val show_special: Int,
        val start_time: Int,
        val status: Int
    )
}
