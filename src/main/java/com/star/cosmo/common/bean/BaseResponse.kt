package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 后台请求统一格式
 */
data class BaseResponse<D>(
    var data: D? = null,
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val msg: String,
    @SerializedName("pageNum")
    val pageNum: Int,
    @SerializedName("total")
    val total: Int
)
