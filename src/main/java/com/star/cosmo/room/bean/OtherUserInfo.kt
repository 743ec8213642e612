package com.star.cosmo.room.bean

import com.google.gson.annotations.SerializedName

/**
 * Each constructor parameter maps to the snake_case key given in its SerializedName annotation, so renaming a
 * property leaves the mapped field untouched. Only the string in the annotation must match the
 * payload. Flags such as is_new, is_banned and is_online are typed as Int, not Boolean, while the
 * *_level_active and is_pretty_number fields are Boolean.
 */
data class OtherUserInfo(
    @SerializedName("nickname") val nickname: String,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("userId") val userId: Int,
    @SerializedName("hometown") val hometown: String,
    @SerializedName("job") val job: String,
    @SerializedName("user_number") val userNumber: String,
    @SerializedName("is_new") val isNew: Int,
    @SerializedName("user_level") val userLevel: Int,
    @SerializedName("live_level") val liveLevel: Int,
    @SerializedName("avatar_frame") val avatarFrame: String,
    @SerializedName("moments") val moments: Moments,
    @SerializedName("room") val room: List<Room>,
    @SerializedName("gift_wall") val giftWall: List<com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftWallItem>,
    @SerializedName("sex") val sex: Int,
    @SerializedName("year") val year: Int,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("albums") val albums: List<Album>,
    @SerializedName("private_sign") val privateSign: String,
    @SerializedName("voice_path") val voicePath: String,
    @SerializedName("voice_time") val voiceTime: Int,
    @SerializedName("private_tag") val privateTag: String,
    @SerializedName("attention") val attention: Int,
    @SerializedName("user_level_active") val userLevelActive: Boolean,
    @SerializedName("live_level_active") val liveLevelActive: Boolean,
    @SerializedName("noble_level") val nobleLevel: Int,
    @SerializedName("noble_end_time") val nobleEndTime: Int,
    @SerializedName("create_time") val createTime: Int,
    @SerializedName("guild_info") val guildInfo: GuildInfo,
    @SerializedName("is_banned") val isBanned: Int,
    @SerializedName("mic_status") val micStatus: Int,
    @SerializedName("official_tag") val officialTag: Int,
    @SerializedName("seat_number") val seatNumber: Int,
    @SerializedName("is_online") val isOnline: Int,
    @SerializedName("is_pretty_number") val isPrettyNumber: Boolean,
    @SerializedName("age") val age: Int
)
