/*
 * Plain data holder where only status and pos can change after construction.
 */
package com.star.cosmo.common.db

data class ForceRemoveRelation(
    val apply_id: Int,
    val create_time: Int,
    val expire_time: Int,
    val sender_msg: String,
    var status: Int,
    val type: Int,
    val update_time: Int,
    var pos:Int
)
