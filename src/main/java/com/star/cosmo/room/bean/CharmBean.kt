/*
 * Models a list of gift totals per receiver, each entry nesting the receiver's profile.
 */
package com.star.cosmo.room.bean

/**
 * Extends ArrayList, so the object itself is the mutable list of items.
 */
class CharmBean : ArrayList<CharmBean.CharmBeanItem>(){
    /**
     * Entries are equal only when every field, nested user info included, matches.
     */
    data class CharmBeanItem(
        val gift_total_value: Int,
        val receiver_user_id: Int,
        val receiver_user_info: ReceiverUserInfo,
        val gap_to_pre_one: Int,
        val room_id: Int
    ) {
        /**
         * Outside code refers to it as CharmBean.CharmBeanItem.ReceiverUserInfo.
         */
        data class ReceiverUserInfo(
            val avatar: String,
            val birthday: String,
            val live_level: Int,
            val nickname: String,
            val sex: Int,
            val user_id: Int,
            val user_level: Int,
            val user_number: Int,
            val user_rank_active: Boolean,
            val live_rank_active: Boolean,
            val year: Int
        )
    }
}
