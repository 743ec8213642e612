/*
 * Holds a list of contributions, each pairing an integer score with a nested user record; these
 * types carry data only, with no logic.
 */
package com.star.cosmo.room.bean

data class ContributeList(
    val contribute_list: List<Contribute>
) {
    data class Contribute(
        val score: Int,
        val user_info: UserInfo
    ) {
        /**
         * user_id is an Int, while user_number and original_user_number are both Strings.
         */
        data class UserInfo(
            val avatar: String,
            val create_time: Int,
            val nickname: String,
            val original_user_number: String,
            val sex: Int,
            val user_id: Int,
            val user_number: String
        )
    }
}
