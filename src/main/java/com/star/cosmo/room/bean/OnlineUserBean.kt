/*
 * Holds one page of online users as immutable values: a count, an end flag, a page number and a
 * list of nested User records, each a flat set of non-null profile fields.
 */
package com.star.cosmo.room.bean

data class OnlineUserBean(val count: Int, val is_ended: Boolean, val list: List<User>, val page: Int) {
    /**
     * Every field is non-null, so each value given to the constructor must be present.
     */
    data class User(
        val album: String,
        val avatar: String,
        val avatar_status: Int,
        val birthday: String,
        val join_time: Int,
        val banned_until: Int,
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
        val create_time: Int,
        val weight: Int,
        val year: Int
    )
}
