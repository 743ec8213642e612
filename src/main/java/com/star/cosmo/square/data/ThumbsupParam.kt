package com.star.cosmo.square.data

import nc.b_2

/**
 * 动态点赞信息
 */
data class ThumbsupParam(
    @b_2("moments_id") val momentsId: Int,
    @b_2("thumbsup_flag") val thumbsupFlag: Int,
)
