package com.star.cosmo.common.bean

/**
 * Snake_case property names mirror the JSON keys directly, since no @SerializedName annotation renames them.
 */
data class AuthResp(
    val access_token: String,
    val expires_in: Int,
    val openid: String,
    val refresh_token: String,
    val scope: String,
    val unionid: String
)
