/*
 * Has the same three-field Gson mapping as Jump (params, type_id, url), as a separate type.
 */
package com.star.cosmo.common.db

import com.google.gson.annotations.SerializedName

data class Navi(
    @SerializedName("params")
    val params: String,
    @SerializedName("type_id")
    val typeId: Int,
    @SerializedName("url")
    val url: String
)
