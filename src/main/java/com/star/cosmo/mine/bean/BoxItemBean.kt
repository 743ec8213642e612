package com.star.cosmo.mine.bean

/**
 * The item bag (/v1/item/itemBag): each item with its count, and, when it can be merged, what
 * exchange_number of it merge into.
 */
data class BoxItemBean(
    val item_list: List<Item>
) {
    data class Item(
        val item_id: Int,
        val item_name: String,
        val item_img: String,
        val item_price: Int,
        val item_num: Int,
        val item_merge_cfg: ItemMergeCfg?
    ) {
        data class ItemMergeCfg(
            val exchange_number: Int,
            val exchange_name: String,
            val exchange_img: String,
            val exchange_price: Int
        )
    }
}
