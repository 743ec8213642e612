/*
 * Holds one comment on a moment as parsed from snake_case JSON by Gson, and joins a multi-type
 * list adapter as item type 1. The like state lives in alreadyThumbsupFlag (1 means liked) and
 * thumbsupCount, which thumbsupUpdate changes together in place. commentOwnerIsMe compares userId
 * with the logged-in user's id.
 */
package com.star.cosmo.square.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import app.user.LoginManager

data class Comment(
    @SerializedName("check_status")
    val checkStatus: Int,
    @SerializedName("comment_content")
    val commentContent: String,
    /*评论id*/
    @SerializedName("comment_id")
    val commentId: Int,
    /*是否已点赞*/
    @SerializedName("already_thumbsup_flag")
    var alreadyThumbsupFlag: Int,
    @SerializedName("comment_seq")
    val commentSeq: Int,
    @SerializedName("moments_id")
    val momentsId: Int,
    @SerializedName("re_user_id")
    val reUserId: Int,
    @SerializedName("re_user_nikename")
    val reUserNikename: String,
    @SerializedName("re_user_number")
    val reUserNumber: Int,
    /*用户头像*/
    @SerializedName("user_avatar")
    val userAvatar: String,
    @SerializedName("thumbsup_count")
    var thumbsupCount: Int,
    /*用户ID*/
    @SerializedName("user_id")
    val userId: Int,
    /*用户昵称*/
    @SerializedName("user_nikename")
    val userNikename: String,
    /*用户号码*/
    @SerializedName("user_number")
    val userNumber: Int,
    /*创建时间*/
    @SerializedName("create_time")
    val createTime: Long,
    /*性别*/
    @SerializedName("sex")
    val sex: Int
) : MultiItemEntity {

    /**
     * The fixed type 1 lets a multi-item adapter choose the comment layout for every Comment.
     */
    override val itemType: Int
        get() = 1

    val isAlreadyLike: Boolean
        get() = alreadyThumbsupFlag == 1

    fun thumbsupUpdate() {
        // Toggles the like locally: a liked comment (flag 1) gets flag 2 and its count drops, e.g.
        // 5 to 4; any other flag becomes 1 with the count raised.
        alreadyThumbsupFlag = if (isAlreadyLike) {
            thumbsupCount -= 1
            2
        } else {
            thumbsupCount += 1
            1
        }
    }

    fun commentOwnerIsMe(): Boolean {
        // With no login info the comparison is against 0, so the result is true only when userId
        // is 0.
        return userId ==
                if (LoginManager.UserInfoStore.getInstance().getLoginUserInfo()?.userInfo != null) {
                    LoginManager.UserInfoStore.getInstance().getLoginUserInfo()?.userInfo?.user_id!!
                } else {
                    0
                }
    }
}
