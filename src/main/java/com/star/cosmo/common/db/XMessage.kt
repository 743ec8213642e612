/*
 * Holds one message record and parses its JSON attach text into an object class chosen by
 * businessType. Call buildAttach before reading attachObject, and check isInit first, since empty
 * attach leaves it unset.
 */
package com.star.cosmo.common.db

import com.blankj.utilcode.util.GsonUtils

data class XMessage(
    val uid: Int,
    val fromId: Int,
    val toId: Int,
    val businessType: Int,
    val createTime: Long,
    val remark: String,
    val attach: String,
    val businessId: String,
) {
    lateinit var attachObject: Any

    fun buildAttach() {
        if (attach.isEmpty()) {
            return
        }
        // 解析失败时 attachObject 为 Unit
        val attachKt = kotlin.runCatching {
            // Only types 13, 28 and 90001 get their own classes; any other type, including an
            // unknown one, falls back to AttachAttentionBody.
            if (businessType == 13) {
                GsonUtils.fromJson(attach, AttachBody::class.java)
            } else if (businessType == 28) {
                GsonUtils.fromJson(attach, Order::class.java)
            } else if (businessType == 90001) {
                // 博主强制移除用户
                GsonUtils.fromJson(attach, ForceRemoveRelation::class.java)
            } else {
                GsonUtils.fromJson(attach, AttachAttentionBody::class.java)
            }
        }.getOrElse {
            it.printStackTrace()
        }
        // Gson can return null, for example for the JSON text null, which also leaves attachObject
        // unset.
        if (attachKt != null) {
            this.attachObject = attachKt
        }
    }

    fun isInit(): Boolean {
        return this::attachObject.isInitialized
    }


}
