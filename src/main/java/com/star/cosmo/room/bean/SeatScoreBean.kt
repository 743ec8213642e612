/*
 * Holds a set of seat entries. Each entry pairs a seat position with its lock status, mike status
 * and score, and with the user's id and profile. Because the class extends ArrayList, it is itself
 * the list of items and adds no members of its own.
 */
package com.star.cosmo.room.bean

class SeatScoreBean : ArrayList<SeatScoreBean.SeatSocreBItem>(){
    /**
     * Every field is non-nullable, including user_info. The user_id here and the one inside
     * UserInfo are separate values, and nothing in this code checks that they match.
     */
    data class SeatSocreBItem(
        val lock_status: Int,
        val mike_status: Int,
        val seat_pos: Int,
        val seat_score: Int,
        val user_id: Int,
        val user_info: UserInfo
    ){
        /**
         * The status, type and time fields are plain Ints, and nothing in this code gives them
         * meaning.
         */
        data class UserInfo(
            val album: String,
            val avatar: String,
            val avatar_status: Int,
            val birthday: String,
            val create_time: Int,
            val demand_tag: String,
            val hometown: String,
            val identity_verified: Int,
            val is_match: Int,
            val job: String,
            val modify_time: Int,
            val nickname: String,
            val nickname_status: Int,
            val private_sign: String,
            val private_tag: String,
            val sex: Int,
            val sign_status: Int,
            val type: Int,
            val user_id: Int,
            val user_number: String,
            val voice_path: String,
            val voice_status: Int,
            val voice_time: Int,
            val weight: Int,
            val year: Int
        )
    }
}
