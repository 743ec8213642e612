/*
 * Holds one banner entry with its image, title, schedule times and a nested Navi target made of a
 * type id, url and params.
 */
package com.star.cosmo.home.bean

data class BannerBean(
    val comment: String,
    val create_time: Int,
    val end_time: Int,
    val id: Int,
    val img_url: String,
    val modify_time: Int,
    val navi: Navi,
    val op_user_id: Int,
    val ranking: Int,
    val service_type: Int,
    val start_time: Int,
    val status: Int,
    val title: String
) {
    data class Navi(
        val params: String,
        val type_id: Int,
        val url: String
    )
}
