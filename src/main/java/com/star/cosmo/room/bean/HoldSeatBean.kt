/*
 * Holds one user's profile record as an immutable value with no logic; the data class derives
 * equality, hashing, copy and toString from all twenty-five properties.
 */
package com.star.cosmo.room.bean

/**
 * Every property is a non-null val without a default, so each must be supplied at construction.
 */
data class HoldSeatBean(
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
