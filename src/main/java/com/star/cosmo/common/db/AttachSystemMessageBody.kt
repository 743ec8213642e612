/*
 * Holds a title, content and isLive flag from JSON; navi is nullable, so it may be absent.
 */
package com.star.cosmo.common.db

import com.google.gson.annotations.SerializedName

data class AttachSystemMessageBody(
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("isLive")
    val isLive: Boolean,
    @SerializedName("navi")
    val navi: Navi?
)
