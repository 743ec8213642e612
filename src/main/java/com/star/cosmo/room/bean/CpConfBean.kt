package com.star.cosmo.room.bean

/**
 * Extends ArrayList, so an instance is the list of entries itself; each entry has a name, image,
 * price, status, keep_days and create and modify times.
 */
class CpConfBean : ArrayList<CpConfBean.CpConfBeanItem>(){
    data class CpConfBeanItem(
        val create_time: Int,
        val id: Int,
        val img: String,
        val keep_days: Int,
        val modify_time: Int,
        val name: String,
        val price: Int,
        val remark: String,
        val status: Int
    )
}
