/*
 * Lists relations, each linking user_id to target_user_id with an id and name.
 */
package com.star.cosmo.room.bean

data class BatchGetUserRelation(
    val list: List<Relation>,
) {
    data class Relation(
        val relation_id: Int,
        val relation_name: String,
        val target_user_id: Int,
        val user_id: Int,
    )
}
