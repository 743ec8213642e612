package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the snake_case JSON key given in its SerializedName annotation, so renaming a
 * property is safe but changing the annotation string breaks mapping. The "in" key maps to inX
 * because in is a Kotlin keyword. Times are Int, and flags such as canBuy, isFirst and showSpecial
 * are Ints rather than Booleans, matching the wire format.
 */
data class DecorationItem(
    @SerializedName("can_buy")
    val canBuy: Int,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("down_time")
    val downTime: Int,
    @SerializedName("end_time")
    val endTime: Int,
    @SerializedName("goods_animation_path")
    val goodsAnimationPath: String,
    @SerializedName("animation_path")
    val animationPath: String,
    @SerializedName("goods_bg_big")
    val goodsBgBig: String,
    @SerializedName("goods_bg_small")
    val goodsBgSmall: String,
    @SerializedName("goods_describe")
    val goodsDescribe: String,
    @SerializedName("goods_image")
    val goodsImage: String,
    @SerializedName("goods_name")
    val goodsName: String,
    @SerializedName("goods_icon")
    val goodsIcon: String,
    @SerializedName("goods_type")
    val goodsType: Int,
    @SerializedName("goods_video")
    val goodsVideo: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("in")
    val inX: Int,
    @SerializedName("is_first")
    val isFirst: Int,
    @SerializedName("noble_level")
    val nobleLevel: Int,
    @SerializedName("play_type")
    val playType: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("show_special")
    val showSpecial: Int,
    @SerializedName("start_time")
    val startTime: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("time_limit")
    val timeLimit: List<TimeLimit>,
    @SerializedName("up_time")
    val upTime: Int,
    @SerializedName("up_user")
    val upUser: String,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("update_user")
    val updateUser: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("days")
    val days: Int
)
