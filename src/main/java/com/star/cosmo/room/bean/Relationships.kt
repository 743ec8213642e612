/*
 * Wraps a list of relationship records, each pairing user profile fields with a relation id,
 * relation name, intimacy value and expiry time.
 */
package com.star.cosmo.room.bean

data class Relationships(val list: List<Relationship>) {
    /**
     * status is the only var here, so it can be reassigned after construction while every other
     * property stays fixed.
     */
    data class Relationship(val avatar: String,
                            val expire_time: Long,
                            val intimacy: Int,
                            val nickname: String,
                            val relation_id: Int,
                            val relation_name: String,
                            val sex: Int,
                            val age: Int,
                            val user_id: Int,
                            var status: Int)
}
