package com.star.cosmo.room.bean

import com.google.gson.annotations.SerializedName

/**
 * Renaming pic does not change the SerializedName key "pic"; they are separate.
 */
data class Album(
    @SerializedName("pic") val pic: String,
)
