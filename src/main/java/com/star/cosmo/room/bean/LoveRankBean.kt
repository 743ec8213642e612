/*
 * Holds a list of love-gift records, each pairing a sender and a receiver, by id and by profile,
 * with gift value, image, room and timestamp.
 */
package com.star.cosmo.room.bean

/**
 * Because this class is itself an ArrayList, the records are its elements rather than a field.
 */
class LoveRankBean : ArrayList<LoveRankBean.LoveRankBeanItem>() {
    data class LoveRankBeanItem(
        val gift_total_value: Int,
        val love_gift_timestamp: Int,
        val receiver_user_id: Int,
        val receiver_user_info: ReceiverUserInfo,
        val room_id: Int,
        val sender_user_id: Int,
        val gift_img: String,
        val sender_user_info: SenderUserInfo
    ) {
        /**
         * Has the same fields as SenderUserInfo but is a separate type, so the two cannot be used
         * in place of each other.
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
