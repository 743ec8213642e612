package com.star.cosmo.common.event

/**
 * All amounts and ids come as plain Ints from the server fields of the same names.
 */
data class FirstChargeBean(
    val diamond: Int, // 首充可获得钻石数
    val first_recharge_id: Int, // 首充配置ID
    val gift_list: List<Gift>, // 首充配置赠送列表
    val recharge_amount: Int // 首充金额
) {
    data class Gift(
        val days: Int, // 天数
        val icon: String, // 图标地址
        val id: Int,
        val name: String, // 礼物名
        val num: Int, // 数量
        val type: Int, // 类型
        val type_name: String // 类型名称
    )
}
