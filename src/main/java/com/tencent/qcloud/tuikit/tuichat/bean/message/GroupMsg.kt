/*
 * Wraps one V2TIMMessage in a data class so it travels as a value.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.tencent.imsdk.v2.V2TIMMessage

data class GroupMsg(
    val msg: V2TIMMessage
)
