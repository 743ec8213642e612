/*
 * Gson request body that pairs a flag with a user id.
 */
package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

data class AddAttentionParam (
    @SerializedName("att_req_flag")
    val attReqFlag : Int,
    @SerializedName("att_user_id")
    val attUserId : Int
)
