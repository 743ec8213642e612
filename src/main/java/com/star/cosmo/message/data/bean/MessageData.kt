/*
 * A Gson-mapped message holding business_type, type and a chat kit Data payload.
 */
package com.star.cosmo.message.data.bean

import com.google.gson.annotations.SerializedName

data class MessageData( @SerializedName("business_type") val businessType: Int,
                        @SerializedName("data") val data: com.tencent.qcloud.tuikit.tuichat.bean.Data,
                        @SerializedName("type") val type: Int
)
