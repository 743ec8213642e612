/*
 * Gson model of one banner entry, with its image, title, navigation target, owner and check status
 * read from snake_case JSON keys.
 */
package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName
import com.star.cosmo.common.db.Navi

/**
 * Gson fills these fields by reflection, so a missing key can still leave a non-null Kotlin field
 * holding null.
 */
data class BannerListItem(
    @SerializedName("check_status")
    val checkStatus : Int,
    @SerializedName("code")
    val code : String,
    @SerializedName("comment")
    val comment : String,
    @SerializedName("create_time")
    val createTime : Int,
    @SerializedName("id")
    val id : Int,
    @SerializedName("img_url")
    val imgUrl : String,
    @SerializedName("navi")
    val navi : Navi,
    @SerializedName("title")
    val title : String,
    @SerializedName("user_id")
    val userId : Int
)
