package com.star.cosmo.mine.bean

import nc.b_2

/**
 * The nested object's key is "UserCertification", unlike the snake_case keys used elsewhere.
 */
data class UserCertification(
    @b_2("is_certified")
    val isCertified: Boolean,
    @b_2("UserCertification")
    val userCertification: UserCertificationX
)
