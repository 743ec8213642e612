/*
 * User record from search; follow_status is a var, so it can change after loading.
 */
package com.star.cosmo.search.bean

data class User(
    val user_id: Int,
    val user_number: Int,
    val nickname: String,
    val avatar: String,
    val is_live: Boolean,
    val room_id: Int,
    val is_need_pwd: Boolean,
    val is_pretty_number: Boolean,
    var follow_status:Int,
)
