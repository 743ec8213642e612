/*
 * Holds one JSON object parsed by Gson. Each property is bound to its key through SerializedName,
 * so snake_case keys such as app_id and is_adv land in camelCase properties.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these properties by reflection, not through this constructor, so a key missing from
 * the JSON can leave a non-nullable String holding null.
 */
data class FaceAuthData(
    @SerializedName("bizSeqNo")
    val bizSeqNo: String,
    @SerializedName("transactionTime")
    val transactionTime: String,
    @SerializedName("oriCode")
    val oriCode: String,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("faceId")
    val faceId: String,
    @SerializedName("sign")
    val sign: String,
    @SerializedName("optimalDomain")
    val optimalDomain: String,
    @SerializedName("nonce")
    val nonce: String,
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("license")
    val license: String,
    @SerializedName("is_adv")
    val isAdv: Boolean
)
