package com.star.cosmo.common.bean

import nc.b_2

/**
 * 后台请求统一格式
 */
data class BaseResponse<D>(
    var data: D? = null,
    @b_2("code")
    val code: Int,
    @b_2("message")
    val msg: String,
    @b_2("pageNum")
    val pageNum: Int,
    @b_2("total")
    val total: Int
)
