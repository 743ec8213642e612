/*
 * Models a top-level array of gift records. As an ArrayList subclass, it takes the items directly.
 * Each item links a sender and a receiver in a room with their profiles, a gift total value and a
 * timestamp.
 */
package com.star.cosmo.room.bean

class GuardianBean : ArrayList<GuardianBean.GuardianBeanItem>() {
    data class GuardianBeanItem(
        val gift_total_value: Int,
        val love_gift_timestamp: Int,
        val receiver_user_id: Int,
        val receiver_user_info: ReceiverUserInfo,
        val room_id: Int,
        val sender_user_id: Int,
        val sender_user_info: SenderUserInfo
    ) {
        /**
         * Has the same fields as SenderUserInfo but is a separate type, so a change to one is not
         * carried over to the other.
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
