/*
 * Wraps the "bills" JSON array as a list of Bill entries.
 */
package com.star.cosmo.wallet.bean

import com.google.gson.annotations.SerializedName

data class BillsData(
    @SerializedName("bills")
    val bills: List<Bill>,
)
