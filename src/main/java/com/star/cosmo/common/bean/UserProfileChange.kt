/*
 * Carries a changed user profile whose user_mall arrives as JSON text and is parsed into a map
 * only when getUserMallMap is called.
 */
package com.star.cosmo.common.bean

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 用户信息改变的bean，包含头像、昵称、等级等
 */
data class UserProfileChange(
    val user_avatar: String,
    val enter_room_hide: Int = -1,
    val user_id: Int,
    val user_level: String,
    val live_level: String,
    val user_name: String,
    val user_mall: String
) {
    /**
     * user_mall为JSON字符串，解析失败时返回null
     */
    fun getUserMallMap(): Map<String, Long>? {
        return try {
            // The anonymous TypeToken subclass keeps the generic Map<String, Long> type, which
            // Gson needs to build the map.
            val type = object : TypeToken<Map<String, Long>>() {}.type
            Gson().fromJson(user_mall, type)
        }catch (e: Exception){
            null
        }
    }
}
