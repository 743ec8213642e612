/*
 * Gson model for one certification record: ID image paths, name and number, method, status, result
 * and timestamps.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills properties by reflection rather than through this constructor, so a key missing from
 * the JSON leaves a non-null-typed property null or zero at runtime.
 */
data class UserCertificationX(
    @SerializedName("back_img")
    val backImg: String,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("front_img")
    val frontImg: String,
    @SerializedName("method")
    val method: Int,
    @SerializedName("modify_time")
    val modifyTime: Int,
    @SerializedName("number")
    val number: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("result")
    val result: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_img")
    val userImg: String,
    @SerializedName("zfb_flg")
    val zfbFlg: Int
)
