/*
 * Immutable record for one couple entry; equals and hashCode compare all eight fields.
 */
package com.star.cosmo.main.bean

data class CheckCouple(
    val avatar: String,
    val color: String,
    val end_time: Int,
    val img: String,
    val name: String,
    val nickname: String,
    val price: Int,
    val user_id: String
)
