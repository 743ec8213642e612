/*
 * Gson-mapped Command payload whose JSON keys mix styles, with capitalised FromId and ToId beside
 * snake_case fields.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("attach")
    val attach: String,
    @SerializedName("create_time")
    val createTime: Long,
    @SerializedName("FromId")
    val fromId: Int,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("sub_type")
    val subType: Int,
    @SerializedName("ToId")
    val toId: Int
)
