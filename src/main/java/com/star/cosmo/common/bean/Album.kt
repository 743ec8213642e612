/*
 * Wraps one pic string, which Gson binds to the JSON pic key.
 */
package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

data class Album(
    @SerializedName("pic")
    val pic: String
)
