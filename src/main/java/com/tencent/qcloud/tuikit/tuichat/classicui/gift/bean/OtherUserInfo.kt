/*
 * Models another user's profile as Gson fills it, with @SerializedName tying each Kotlin property
 * to its mostly snake_case wire key so the names can differ. Flat profile values sit beside nested
 * objects: Moments for the is_more flag, GuildInfo, and lists of rooms, gift wall entries and
 * albums. As a data class it gets value equality and copy, so a changed profile is made by
 * copying.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

import com.google.gson.annotations.SerializedName

/**
 * Flags named is_new, is_banned and is_online are held as Int, unlike the Boolean
 * user_level_active and live_level_active, so callers compare them against numeric codes. room
 * names its element type with the full package path, so this file needs no import for it.
 */
data class OtherUserInfo(
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("hometown")
    val hometown: String,
    @SerializedName("job")
    val job: String,
    @SerializedName("user_number")
    val userNumber: String,
    @SerializedName("is_new")
    val isNew: Int,
    @SerializedName("user_level")
    val userLevel: Int,
    @SerializedName("live_level")
    val liveLevel: Int,
    @SerializedName("avatar_frame")
    val avatarFrame: String,
    @SerializedName("moments")
    val moments: Moments,
    @SerializedName("room")
    val room: List<com.star.cosmo.room.bean.Room>,
    @SerializedName("gift_wall")
    val giftWall: List<GiftWallItem>,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("year")
    val year: Int,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("albums")
    val albums: List<Album>,
    @SerializedName("private_sign")
    val privateSign: String,
    @SerializedName("voice_path")
    val voicePath: String,
    @SerializedName("voice_time")
    val voiceTime: Int,
    @SerializedName("private_tag")
    val privateTag: String,
    @SerializedName("attention")
    val attention: Int,
    @SerializedName("user_level_active")
    val userLevelActive: Boolean,
    @SerializedName("live_level_active")
    val liveLevelActive: Boolean,
    @SerializedName("noble_level")
    val nobleLevel: Int,
    @SerializedName("noble_end_time")
    val nobleEndTime: Int,
    @SerializedName("guild_info")
    val guildInfo: GuildInfo,
    @SerializedName("is_banned")
    val isBanned: Int,
    @SerializedName("mic_status")
    val micStatus: Int,
    @SerializedName("official_tag")
    val officialTag: Int,
    @SerializedName("seat_number")
    val seatNumber: Int,
    @SerializedName("is_online")
    val isOnline: Int,
    @SerializedName("age")
    val age: Int
)
