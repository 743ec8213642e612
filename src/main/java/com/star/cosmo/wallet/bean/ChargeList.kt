/*
 * Model of charge options whose property names are used as-is, with no @SerializedName mapping.
 */
package com.star.cosmo.wallet.bean

data class ChargeList (
    val list : List<Charge>
) {
    /**
     * isSelect is the only mutable property and starts false; the rest are read-only.
     */
    data class Charge(
        val create_time: Int,
        val currency_num: Int,
        val diamond_num: Int,
        val id: Int,
        val modify_time: Int,
        val platform: Int,
        val sort: Int,
        val status: Int,
        var isSelect:Boolean = false
    )
}
