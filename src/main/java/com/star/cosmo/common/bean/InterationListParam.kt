/*
 * Carries one integer type value, the only field of this parameter.
 */
package com.star.cosmo.common.bean

data class InterationListParam(
    val type: Int
)
