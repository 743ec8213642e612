/*
 * Wraps a list of sticker entries in an outer data class, with each entry's fields held in the
 * nested Sticker class.
 */
package com.star.cosmo.common.bean

data class Stickers(
    val list: List<Sticker>
) {
    data class Sticker(
        val create_time: Int,
        val end_time: Long,
        val id: Int,
        val modify_time: Int,
        val name: String,
        val sort: Int,
        val start_time: Int,
        val status: Int,
        val thumbnail_url: String,
        val url: String
    )
}
