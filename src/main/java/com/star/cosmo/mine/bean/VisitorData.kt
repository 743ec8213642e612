/*
 * Holds one visitor record that Gson reads from JSON, with each @SerializedName annotation binding
 * a snake_case key to a camelCase property, so renaming a property leaves parsing unchanged while
 * editing a key string changes it.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class VisitorData(
    @SerializedName("age")
    val age: Int,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("last_time")
    val lastTime: Int,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("visit_Id")
    val visitId: Int,
    @SerializedName("visit_time")
    val visitTime: Int,
    @SerializedName("year")
    val year: Int
)
