/*
 * Gson response model that pairs a certified flag with its nested certification record.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

data class UserCertification(
    @SerializedName("is_certified")
    val isCertified: Boolean,
    @SerializedName("UserCertification")
    val userCertification: UserCertificationX
)
