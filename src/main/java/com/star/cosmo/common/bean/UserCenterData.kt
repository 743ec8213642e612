/*
 * Holds one user's profile as read from JSON, with each property bound to its JSON key through
 * Gson's SerializedName, covering identity, levels, ranks, nobility, media, gift wall, rooms,
 * guild and moments. Only albums and attention can change after parsing; isAttention reads
 * attention and updateAttention rewrites it.
 */
package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property except albums and attention is read-only, so other changes need copy() on the
 * data class.
 */
data class UserCenterData(
    @SerializedName("age")
    val age: Int,
    @SerializedName("albums")
    var albums: List<Album>,
    @SerializedName("album")
    val album: String,
    @SerializedName("attention")
    var attention: Int,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("avatar_frame")
    val avatarFrame: String,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("gift_wall")
    val giftWall: List<Gift>,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("guild_info")
    val guildInfo: GuildInfo,
    @SerializedName("hometown")
    val hometown: String,
    @SerializedName("is_banned")
    val isBanned: Int,
    @SerializedName("is_new")
    val isNew: Int,
    @SerializedName("is_online")
    val isOnline: Int,
    @SerializedName("job")
    val job: String,
    @SerializedName("live_level")
    val liveLevel: Int,
    @SerializedName("live_level_active")
    val liveLevelActive: Boolean,
    @SerializedName("mic_status")
    val micStatus: Int,
    @SerializedName("moments")
    val moments: Moments,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("official_tag")
    val officialTag: Int,
    @SerializedName("private_sign")
    val privateSign: String,
    @SerializedName("private_tag")
    val privateTag: String,
    @SerializedName("room")
    val room: List<Room>,
    @SerializedName("seat_number")
    val seatNumber: Int,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("user_level")
    val userLevel: Int,
    @SerializedName("user_level_active")
    val userLevelActive: Boolean,
    @SerializedName("user_number")
    val userNumber: String,
    @SerializedName("voice_path")
    val voicePath: String,
    @SerializedName("voice_time")
    val voiceTime: Int,
    @SerializedName("year")
    val year: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("user_rank_active")
    val userRankActive: Boolean,
    @SerializedName("live_rank_active")
    val liveRankActive: Boolean,
    @SerializedName("noble_level")
    val nobleLevel: Int,
    @SerializedName("noble_end_time")
    val nobleEndTime: Long,
    @SerializedName("is_pretty_number")
    val isPrettyNumber: Boolean
) {
    // Attention values 10 and 20 both count as attending; 0 means none
    fun isAttention() = attention == 10 || attention == 20

    // Flips the attention state in place and relies on isAttention to decide the direction, so any
    // code accepted there counts as attending.
    fun updateAttention() {
        // An attending value of 10 or 20 becomes 0, and any other value, including unknown codes,
        // becomes 10. For example, 20 goes to 0, and a second call gives 10, not 20.
        attention = if (isAttention()) 0 else 10
    }
}
