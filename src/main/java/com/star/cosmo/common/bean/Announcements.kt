/*
 * Extends ArrayList of AnnouncementsItem, so a JSON array of items can map straight into this
 * named type.
 */
package com.star.cosmo.common.bean

/**
 * 公告数据
 */
class Announcements:ArrayList<Announcements.AnnouncementsItem>(){
    /**
     * With no renaming annotation, snake_case property names must match the JSON keys.
     */
    data class AnnouncementsItem(
        val comment: String,
        val content: String,
        val create_time: Int,
        val end_time: Int,
        val id: Int,
        val limit: String,
        val start_time: Int,
        val status: Int
    )
}
