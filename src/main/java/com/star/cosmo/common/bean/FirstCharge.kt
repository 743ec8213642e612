/*
 * Holds first-recharge offers: the class is itself the list, and each item pairs a recharge amount
 * and diamond count with its gifts.
 */
package com.star.cosmo.common.bean

class FirstCharge : ArrayList<FirstCharge.FirstChargeItem>() {

    /**
     * Returns the ArrayList count unchanged.
     */
    override val size: Int
        get() {
            return super.size
        }

    data class FirstChargeItem(
        val first_recharge_id: Int,
        val gift_list: List<Gift>,
        val recharge_amount: Int,
        val diamond: Int
    ) {
        data class Gift(
            val days: Int,
            val icon: String,
            val id: Int,
            val num: Int,
            val name: String,
            val type: Int,
            val type_name: String
        )
    }
}
