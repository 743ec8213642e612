package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/*
*
goods_end_time	int	商品过期时间
goods_icon	string	商品图标
goods_id	int	商品ID
goods_name	string	商品名称
goods_type	int	商品类型
goods_num	int	商品数量
id	int	用户商品ID
status	int	是否激活1.激活  0.未激活
* */
data class GoodsItem(
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("goods_end_time")
    val goodsEndTime: Long,
    @SerializedName("goods_icon")
    val goodsIcon: String,
    @SerializedName("animation_path")
    val animationUrl: String,
    @SerializedName("goods_id")
    val goodsId: Int,
    @SerializedName("goods_name")
    val goodsName: String,
    @SerializedName("goods_num")
    val goodsNum: Int,
    @SerializedName("goods_type")
    val goodsType: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("modify_time")
    val modifyTime: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("user_id")
    val userId: Int,
) {
    /**
     * Values of goodsType; codes 6 and 7 have no constant here.
     */
    companion object {
        const val GOODS_TYPE_AVATAR = 1
        const val GOODS_TYPE_ENTER_BANNER = 2
        const val GOODS_TYPE_BUBBLE = 3
        const val GOODS_TYPE_ENTER_ANIM = 4
        const val GOODS_TYPE_AVATAR_WAVE = 5
        const val GOODS_TYPE_CUSTOM = 8
        const val GOODS_TYPE_ACT = 9
    }

    /**
     * Only status 1 counts as active; 0 and any other value read as inactive.
     */
    val isActived: Boolean
        get() = status == 1
}
