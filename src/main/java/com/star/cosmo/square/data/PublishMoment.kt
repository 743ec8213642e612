package com.star.cosmo.square.data

import nc.b_2

/**
 * 一个发表动态所需要携带的信息
 */
data class PublishMoment (
    @b_2("text_content") val textContent: String,
    @b_2("media_list") val mediaList: String,
    @b_2("visibility_type") val visibilityType: String,
    @b_2("media_type") val mediaType: Int,
    @b_2("remind_user_ids") val remindUserIds: String,
)
