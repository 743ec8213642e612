/*
 * Typed list of configuration items, each carrying price, color, image and keep_days.
 */
package com.star.cosmo.main.bean

class CpConfig : ArrayList<CpConfig.CpConfigItem>(){

    /**
     * Only isSelect is mutable, defaulting to false, yet it still counts in equals.
     */
    data class CpConfigItem(
        val color: String,
        val create_time: Int,
        val id: Int,
        val keep_days: Int,
        val modify_time: Int,
        val name: String,
        val price: Int,
        val remark: String,
        val img: String,
        val status: Int,
        var isSelect :Boolean = false
    )
}
