/*
 * One search result entry: a type alongside an optional room and an optional user.
 */
package com.star.cosmo.search.bean

data class ResultEntity(
    val type: Int,
    val room: Room?,
    val user: User?,
)
