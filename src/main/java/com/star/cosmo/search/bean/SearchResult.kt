/*
 * Search response that keeps matching users and rooms in two separate lists.
 */
package com.star.cosmo.search.bean

data class SearchResult(
    val user_list: List<User>,
    val room_list: List<Room>,
)
