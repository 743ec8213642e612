package com.star.cosmo.message.data.bean

/**
 * The award of the last "grab the headline" round: who won it, in which round, and the prizes;
 * create_time is in epoch seconds.
 */
data class GrabHeadlinesAward(
    val award_user_name: String,
    val round: Int,
    val round_start_time: String,
    val create_time: Long,
    val award_info: List<AwardInfo>
) {
    data class AwardInfo(
        val award_name: String,
        val award_price: Int
    )
}
