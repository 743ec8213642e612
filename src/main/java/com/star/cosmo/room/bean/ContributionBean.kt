/*
 * Holds contribution items, each linking a room id and sender id to a total gift value and the
 * sender's nested profile.
 */
package com.star.cosmo.room.bean

/**
 * Because this class extends ArrayList, an instance is itself the mutable list of items and has no
 * fields of its own.
 */
class ContributionBean : ArrayList<ContributionBean.ContributionBeanItem>(){
    data class ContributionBeanItem(
        val gift_total_value: Int,
        val room_id: Int,
        val sender_user_id: Int,
        val sender_user_info: SenderUserInfo
    ) {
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
