/*
 * Holds one page of music results, with its page number, an end-of-list flag and each track's
 * details.
 */
package com.star.cosmo.room.bean

data class MusicBean(
    val is_ended: Boolean,
    val list: List<Music>,
    val page: Int
) {
    data class Music(
        val create_time: Int,
        val id: Int,
        val label: String,
        val modify_time: Int,
        val music_name: String,
        val music_path: String,
        val music_singer: String,
        val uploader_id: Int
    )
}
