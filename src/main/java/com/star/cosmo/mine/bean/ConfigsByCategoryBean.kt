/*
 * Wraps a list of box configuration records, each a flat set of string and integer values plus a
 * selection flag.
 */
package com.star.cosmo.mine.bean

data class ConfigsByCategoryBean(val box_configs: List<BoxConfig>) {
    /**
     * Only isSelect is mutable and defaults to false, so it can be toggled in place.
     */
    data class BoxConfig(
        val after_svga: String,
        val background: String,
        val badge: String,
        val category: Int,
        val create_time: Int,
        val end_time: Int,
        val icon: String,
        val id: Int,
        val modify_time: Int,
        val name: String,
        val pre_svga: String,
        val price: Int,
        val ranking: Int,
        val start_time: Int,
        var isSelect: Boolean = false
    )
}
