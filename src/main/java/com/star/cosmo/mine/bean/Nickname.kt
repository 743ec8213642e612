/*
 * Wraps a single nickname string under the JSON key nickname.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class Nickname(
    @SerializedName("nickname")
    val nickname: String
)
