/*
 * Models a room's list of per-sender gift totals, each with the sender's profile, and extending
 * ArrayList lets a JSON array map directly onto it.
 */
package com.star.cosmo.room.bean

class AchievementBean : ArrayList<AchievementBean.AchievementBeanItem>() {
    data class AchievementBeanItem(
        val gift_total_value: Int,
        val room_id: Int,
        val gap_to_pre_one: Int,
        val sender_user_id: Int,
        val sender_user_info: SenderUserInfo
    ) {
        /**
         * The sender profile is nested in each entry, and birthday is kept as a raw string.
         */
        data class SenderUserInfo(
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
