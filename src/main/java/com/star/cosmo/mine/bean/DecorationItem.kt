package com.star.cosmo.mine.bean

import nc.b_2

/**
 * Each property is bound to the snake_case JSON key given in its b_2 annotation, so renaming a
 * property is safe but changing the annotation string breaks mapping. The "in" key maps to inX
 * because in is a Kotlin keyword. Times are Int, and flags such as canBuy, isFirst and showSpecial
 * are Ints rather than Booleans, matching the wire format.
 */
data class DecorationItem(
    @b_2("can_buy")
    val canBuy: Int,
    @b_2("category_id")
    val categoryId: Int,
    @b_2("create_time")
    val createTime: Int,
    @b_2("down_time")
    val downTime: Int,
    @b_2("end_time")
    val endTime: Int,
    @b_2("goods_animation_path")
    val goodsAnimationPath: String,
    @b_2("animation_path")
    val animationPath: String,
    @b_2("goods_bg_big")
    val goodsBgBig: String,
    @b_2("goods_bg_small")
    val goodsBgSmall: String,
    @b_2("goods_describe")
    val goodsDescribe: String,
    @b_2("goods_image")
    val goodsImage: String,
    @b_2("goods_name")
    val goodsName: String,
    @b_2("goods_icon")
    val goodsIcon: String,
    @b_2("goods_type")
    val goodsType: Int,
    @b_2("goods_video")
    val goodsVideo: String,
    @b_2("id")
    val id: Int,
    @b_2("in")
    val inX: Int,
    @b_2("is_first")
    val isFirst: Int,
    @b_2("noble_level")
    val nobleLevel: Int,
    @b_2("play_type")
    val playType: Int,
    @b_2("price")
    val price: Int,
    @b_2("reason")
    val reason: String,
    @b_2("show_special")
    val showSpecial: Int,
    @b_2("start_time")
    val startTime: Int,
    @b_2("status")
    val status: Int,
    @b_2("time_limit")
    val timeLimit: List<TimeLimit>,
    @b_2("up_time")
    val upTime: Int,
    @b_2("up_user")
    val upUser: String,
    @b_2("update_time")
    val updateTime: Int,
    @b_2("update_user")
    val updateUser: String,
    @b_2("duration")
    val duration: Int,
    @b_2("days")
    val days: Int
)
