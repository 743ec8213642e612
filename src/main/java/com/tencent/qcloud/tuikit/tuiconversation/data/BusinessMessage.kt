package com.tencent.qcloud.tuikit.tuiconversation.data

import com.google.gson.annotations.SerializedName
import com.star.cosmo.common.db.ForceRemoveRelation
import com.tencent.qcloud.tuikit.tuichat.bean.Command

/**
 * The JSON of a business custom IM message as the conversation side reads it: its business ID
 * (such as "c2c_apply_remove_relation"), the command with its business type and data, and, for a
 * relation-removal request, the removal's details.
 */
data class BusinessMessage(
    @SerializedName("businessID")
    val businessID: String,
    @SerializedName("command")
    val command: Command,
    @SerializedName("force_remove_relation")
    val force_remove_relation: ForceRemoveRelation
)
