/*
 * Holds two integer flags, profile and setting, alongside a user_id.
 */
package com.star.cosmo.mine.bean

data class SettingBean(
    val profile_flag: Int,
    val setting_flag: Int,
    val user_id: Int
)
