/*
 * Wraps a list of nested relationship records, each a plain data holder for user, relation,
 * intimacy and removal values.
 */
package com.star.cosmo.main.bean

data class Relationships(val list:List<Relationship>){
    /**
     * Unlike GiftWallItem, keys here carry no SerializedName, so the snake_case property names
     * themselves must match any name-based mapping; status alone is var.
     */
    data class Relationship(
        val avatar: String,
        val expire_time: Long,
        val intimacy: Int,
        val nickname: String,
        val relation_id: Int,
        val relation_name: String,
        val sex: Int,
        val age:Int,
        val days:Int,
        val user_id: Int,
        val apply_id: Int,
        val  is_remove: Int,
        val remove_type: Int,
        val force_remove_price: Int,
        val rank:Int,
        var status:Int
    )
}
