package com.star.cosmo.mine.bean

/**
 * Answer of /v1/item/itemMerge: what the merge gave.
 */
data class ComposesBean(
    val exchange_list: List<Exchange>
) {
    data class Exchange(
        val exchange_name: String,
        val exchange_img: String,
        val exchange_num: Int,
        val exchange_price: Int
    )
}
