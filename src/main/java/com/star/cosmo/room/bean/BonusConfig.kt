/*
 * Nests three levels of read-only data: BonusConfig holds Configs, each with rule and activity
 * ids, a bonus price and a MileStone list.
 */
package com.star.cosmo.room.bean

data class BonusConfig(
    val configs: List<Config>
) {
    data class Config(
        val activity_id: Int,

        val bonus_price: Int,

        val mile_stones: List<MileStone>,

        val rule_id: Int,

        val rule_name: String
    ) {
        data class MileStone(
            val bonus_time: Int,

            val gift_img: String,

            val gift_name: String,

            val gift_price: Int,

            val start_line: Int
        )
    }
}
