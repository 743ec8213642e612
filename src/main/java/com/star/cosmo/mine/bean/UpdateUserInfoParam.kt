/*
 * Holds the fields of a user-profile update that Gson serializes under the snake_case keys given
 * in each annotation. Every field is nullable and defaults to null, so a caller can build it with
 * only the fields it wants to send.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * album is the only var, so it can still be changed on an instance that has already been built;
 * the other fields are fixed once constructed.
 */
data class UpdateUserInfoParam(
    @SerializedName("album")
    var album: String?=null,
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("demand_tag")
    val demandTag: String?=null,
    @SerializedName("hometown")
    val hometown: String?=null,
    @SerializedName("job")
    val job: String?=null,
    @SerializedName("photo")
    val photo: String?=null,
    @SerializedName("private_sign")
    val privateSign: String?=null,
    @SerializedName("private_tag")
    val privateTag: String?=null,
    @SerializedName("sex")
    val sex: Int? = null,
    @SerializedName("voice_path")
    val voicePath: String?=null,
    @SerializedName("voice_time")
    val voiceTime: String?=null,
    @SerializedName("year")
    val year: Int?=null,
)
