/*
 * Gson-mapped envelope for a business message: numeric action, a nested Command, message text and
 * version.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import com.google.gson.annotations.SerializedName

data class BusinessMessage(
    @SerializedName("action")
    val action: Int,
    @SerializedName("command")
    val command: Command,
    @SerializedName("message")
    val message: String,
    @SerializedName("version")
    val version: String
)
