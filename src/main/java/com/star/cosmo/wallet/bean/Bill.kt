/*
 * Gson model of one bill entry; note the JSON key trade_no lands in tradeCodeDesc.
 */
package com.star.cosmo.wallet.bean

import com.google.gson.annotations.SerializedName

data class Bill(
    @SerializedName("create_time")
    val createTime: Int, //创建时间
    @SerializedName("diamond")
    val diamond: Int,  //钻石
    @SerializedName("genre")
    val genre: Int, //账单类型
    @SerializedName("trade_no")
    val tradeCodeDesc: String, //交易单号
    @SerializedName("notes")
    val notes: String?,  //交易说明
    var  isEnd :Boolean = false
)
