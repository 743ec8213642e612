/*
 * Describes one moment as delivered in JSON, with its author's SimpleUserInfo and its list of
 * MomentsComment entries; Gson fills each annotated property from the snake_case key named in its
 * SerializedName.
 */
package com.star.cosmo.message.data.bean

import com.google.gson.annotations.SerializedName

/**
 * The var properties (comment and thumbs-up counts, thumbs-up and attention flags, imageUrls,
 * isShowAvatarAnim) can be changed in place after parsing; imageUrls and isShowAvatarAnim carry no
 * SerializedName, so Gson matches them by their own property names.
 */
data class MomentsDetails(
	@SerializedName("admin_id") val adminId: Int,
	@SerializedName("admin_name") val adminName: String,
	@SerializedName("check_status") val checkStatus: Int,
	@SerializedName("comment_count") var commentCount: Int,
	@SerializedName("create_time") val createTime: Long,
	@SerializedName("media_list") val mediaList: String,
	@SerializedName("media_type") val mediaType: Int,
	@SerializedName("already_thumbsup_flag") var alreadyThumbsupFlag: Int,
	@SerializedName("already_attention_flag") var alreadyAttentionFlag: Int,
	@SerializedName("moments_comment") val momentsComment: List<MomentsComment>,
	@SerializedName("moments_id") val momentsId: Int,
	@SerializedName("publish_status") val publishStatus: Int,
	@SerializedName("remind_user_ids") val remindUserIds: String,
	@SerializedName("simple_user_info") val simpleUserInfo: SimpleUserInfo,
	@SerializedName("text_content") val textContent: String,
	@SerializedName("thumbsup_count") var thumbsupCount: Int,
	@SerializedName("thumbsup_user_list") val thumbsupUserList: Any,
	@SerializedName("user_id") val userId: Int,
	@SerializedName("visibility_type") val visibilityType: Int,
	var imageUrls: List<String>, // 存储九宫格所需的图片URL列表
	var isShowAvatarAnim: Boolean? = null  // 非服务器返回的数据，本地自定义属性。
)
