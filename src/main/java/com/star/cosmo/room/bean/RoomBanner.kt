/*
 * Models a list of banners, each with image, title, sort order, state, start and end times, create
 * and modify times, and a nested Navi target.
 */
package com.star.cosmo.room.bean

data class RoomBanner(val banner_list: List<Banner>) {
    data class Banner(val category: Int,
                      val create_time: Int,
                      val end_time: Int,
                      val id: Int,
                      val img_url: String,
                      val modify_time: Int,
                      val navi: Navi,
                      val sort: Int,
                      val start_time: Int,
                      val state: Int,
                      val title: String) {
        /**
         * Navi groups a type_id with a url and its params, the latter kept as one plain String.
         */
        data class Navi(val params: String, val type_id: Int, val url: String)
    }
}
