/*
 * Gson maps a pretty-number record whose fields, times and price included, are all read as Int,
 * and isActived reads the status code.
 */
package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

data class MyPrettyNumberData(
    @SerializedName("category")
    val category: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("end_time")
    val endTime: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("modify_time")
    val modifyTime: Int,
    @SerializedName("number")
    val number: Int,
    @SerializedName("old_number")
    val oldNumber: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("start_time")
    val startTime: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("user_id")
    val userId: Int
){
    /**
     * Only status 1 counts as active, so any other code, 0 included, gives false.
     */
    fun isActived(): Boolean {
        return status == 1
    }
}
