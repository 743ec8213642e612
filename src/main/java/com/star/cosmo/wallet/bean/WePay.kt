/*
 * Carries one h5_url string, whose property name matches its JSON key.
 */
package com.star.cosmo.wallet.bean

data class WePay(
    val h5_url: String
)
