/*
 * Gson fills the three fields from the JSON keys params, type_id and url.
 */
package com.star.cosmo.common.db

import com.google.gson.annotations.SerializedName

data class Jump(
    @SerializedName("params")
    val params: String,
    @SerializedName("type_id")
    val typeId: Int,
    @SerializedName("url")
    val url: String
)
