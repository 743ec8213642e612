package com.star.cosmo.room.bean

import nc.b_2

/**
 * Each constructor parameter maps to the snake_case key given in its b_2 annotation, so renaming a
 * property leaves the mapped field untouched. Only the string in the annotation must match the
 * payload. Flags such as is_new, is_banned and is_online are typed as Int, not Boolean, while the
 * *_level_active and is_pretty_number fields are Boolean.
 */
data class OtherUserInfo(
    @b_2("nickname") val nickname: String,
    @b_2("avatar") val avatar: String,
    @b_2("userId") val userId: Int,
    @b_2("hometown") val hometown: String,
    @b_2("job") val job: String,
    @b_2("user_number") val userNumber: String,
    @b_2("is_new") val isNew: Int,
    @b_2("user_level") val userLevel: Int,
    @b_2("live_level") val liveLevel: Int,
    @b_2("avatar_frame") val avatarFrame: String,
    @b_2("moments") val moments: Moments,
    @b_2("room") val room: List<Room>,
    @b_2("gift_wall") val giftWall: List<GiftWallItem>,
    @b_2("sex") val sex: Int,
    @b_2("year") val year: Int,
    @b_2("birthday") val birthday: String,
    @b_2("albums") val albums: List<Album>,
    @b_2("private_sign") val privateSign: String,
    @b_2("voice_path") val voicePath: String,
    @b_2("voice_time") val voiceTime: Int,
    @b_2("private_tag") val privateTag: String,
    @b_2("attention") val attention: Int,
    @b_2("user_level_active") val userLevelActive: Boolean,
    @b_2("live_level_active") val liveLevelActive: Boolean,
    @b_2("noble_level") val nobleLevel: Int,
    @b_2("noble_end_time") val nobleEndTime: Int,
    @b_2("create_time") val createTime: Int,
    @b_2("guild_info") val guildInfo: GuildInfo,
    @b_2("is_banned") val isBanned: Int,
    @b_2("mic_status") val micStatus: Int,
    @b_2("official_tag") val officialTag: Int,
    @b_2("seat_number") val seatNumber: Int,
    @b_2("is_online") val isOnline: Int,
    @b_2("is_pretty_number") val isPrettyNumber: Boolean,
    @b_2("age") val age: Int
)
