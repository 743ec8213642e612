/*
 * Holds a need-certification flag and a message; names used as-is.
 */
package com.star.cosmo.wallet.bean

data class NeedCertification(
    val is_need_certification: Boolean,
    val msg: String
)
