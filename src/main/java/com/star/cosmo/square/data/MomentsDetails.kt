/*
 * Holds one moment deserialized by Gson from snake_case JSON keys, plus client-side fields for
 * parsed media URLs and avatar frame display. Like and follow flags read as set only when 1, and
 * the toggle methods change them locally. buildImageUrls fills imageUrls from mediaList, which
 * isVideoType then reads.
 */
package com.star.cosmo.square.data

import app.user.LoginManager
import com.google.gson.annotations.SerializedName
import app.viewer.ImageUrlResolver

data class MomentsDetails(
    @SerializedName("admin_id")
    val adminId: Int,
    @SerializedName("admin_name")
    val adminName: String,
    @SerializedName("check_status")
    val checkStatus: Int,
    @SerializedName("comment_count")
    var commentCount: Int,
    @SerializedName("create_time")
    val createTime: Long,
    @SerializedName("media_list")
    val mediaList: String,
    @SerializedName("media_type")
    val mediaType: Int,
    @SerializedName("already_thumbsup_flag")
    var alreadyThumbsupFlag: Int,
    @SerializedName("already_attention_flag")
    var alreadyAttentionFlag: Int,
    @SerializedName("moments_comment")
    val momentsComment: List<MomentsComment>,
    @SerializedName("moments_id")
    val momentsId: Int,
    @SerializedName("publish_status")
    val publishStatus: Int,
    @SerializedName("remind_user_ids")
    val remindUserIds: String,
    @SerializedName("simple_user_info")
    val simpleUserInfo: SimpleUserInfo,
    @SerializedName("text_content")
    val textContent: String,
    @SerializedName("thumbsup_count")
    var thumbsupCount: Int,
    @SerializedName("thumbsup_user_list")
    val thumbsupUserList: Any,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("visibility_type")
    val visibilityType: Int,

    var imageUrls: List<String>,
    /** 头像框URL */
    var avatarFrameUrl: String = "",
    /** 是否播放头像框动画 */
    var isShowAvatarAnim: Boolean? = null
) {

    fun isAlreadyLike(): Boolean {
        return alreadyThumbsupFlag == 1
    }

    fun isAlreadyFollow(): Boolean {
        return alreadyAttentionFlag == 1
    }

    /**
     * Compares the logged-in user's id with the author's userId; when logged in, a null login info
     * or userInfo throws from the non-null assertions.
     */
    fun isMine(): Boolean {
        if (LoginManager.getInstance().isLogin()) {
            val bean = LoginManager.getInstance().getLoginUserInfo()!!
            return bean.userInfo!!.user_id == userId
        }
        return false
    }

    /** 是否视频类型 */
    fun isVideoType(): Boolean {
        // mediaType 2 counts as video outright; otherwise only the first URL is checked by
        // ImageUrlResolver.
        if (mediaType == 2) return true
        if (imageUrls.isNotEmpty() && ImageUrlResolver.isVideo(imageUrls[0])) {
            return true
        }
        return false
    }

    fun thumbsupUpdate() {
        // Flips the like and keeps the count in step: flag 1 becomes 2 with the count minus one,
        // any other flag becomes 1 with the count plus one, e.g. flag 0 and count 5 give flag 1
        // and count 6.
        alreadyThumbsupFlag = if (isAlreadyLike()) {
            thumbsupCount--
            2
        } else {
            thumbsupCount++
            1
        }
    }

    fun followUpdate() {
        // Same toggle without a counter: 1 becomes 2, anything else becomes 1.
        alreadyAttentionFlag = if (isAlreadyFollow()) {
            2
        } else {
            1
        }
    }

    fun buildImageUrls() {
        imageUrls = if (mediaList.isEmpty()) {
            emptyList()
        } else {
            // Comma wins over pipe, so "a,b|c" gives "a" and "b|c"; parts are not trimmed, and a
            // single entry is kept only if it starts with http.
            if (mediaList.contains(",")) {
                mediaList.split(",")
            } else if (mediaList.contains("|")) {
                mediaList.split("|")
            } else if (mediaList.startsWith("http")) {
                listOf(mediaList)
            } else {
                emptyList()
            }
        }
    }
}
