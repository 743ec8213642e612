/*
 * Update description read by Gson, with each property bound to the JSON key of the same name:
 * download URL, MD5, size text, version data and a force-update flag.
 */
package com.star.cosmo.common.ktx

import com.google.gson.annotations.SerializedName

data class AppUpdateInfo(
    @SerializedName(value = "apkDescription") val apkDescription: String,
    @SerializedName(value = "apkMD5") val apkMD5: String,
    @SerializedName(value = "apkUrl") val apkUrl: String,
    @SerializedName(value = "fileSize") val fileSize: String,
    @SerializedName(value = "isForceUpdate") val isForceUpdate: Boolean,
    @SerializedName(value = "versionCode") val versionCode: Int,
    @SerializedName(value = "versionName") val versionName: String,
)
