/*
 * Holds one page of couple entries with its count, page number and page size.
 */
package com.star.cosmo.main.bean

data class CoupleList(
    val count: Int,
    val list: List<Couple>,
    val page: Int,
    val size: Int
) {
    /**
     * type defaults to 1 when omitted; every other field must be passed.
     */
    data class Couple(
        val type: Int = 1,
        val avatar: String,
        val color: String,
        val end_time: Int,
        val img: String,
        val name: String,
        val nickname: String,
        val price: Int,
        val user_id: String
    )
}
