/*
 * Holds user entries and an end-of-list flag; each entry is a MultiItemEntity for a multi-type
 * list adapter.
 */
package com.star.cosmo.room.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NewUserBean (
    val is_ended: Boolean,
    val list: List<NewUser>
){
    /**
     * A plain class, so two entries are equal only when they are the same object.
     */
    class NewUser(
        val action: Int,
        val create_time: Int,
        val extra_info: String,
        val user_name: String,
        val id:Int,
        val user_id: Int
    ):MultiItemEntity{
        // The list item type is the user's action code
        override val itemType: Int
            get() = action
    }
}
