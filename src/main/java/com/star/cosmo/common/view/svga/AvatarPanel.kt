package com.star.cosmo.common.view.svga

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import app.base.AppContext
import app.net.ApiService
import app.net.ServiceCreator
import coil.transform.CircleCropTransformation
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import top.symimi.mycy.R

/**
 * A user's avatar with the avatar frame the user wears drawn over it. The frame is the worn
 * avatar-frame goods of the user's backpack (goods type 1, status 1), fetched from the server and
 * cached per user.
 */
class AvatarPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val avatarView = ShapeableImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val frameView = ImageView(context)

    /** The avatar image inside the frame (the image viewer opens from it). */
    val avatar: ShapeableImageView get() = avatarView

    /** The user whose frame this view shows; a late answer for another user is not drawn. */
    private var boundUserId = 0

    init {
        addView(avatarView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(frameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The avatar sits inside the frame's ring: 15% of the panel on each side.
        avatarView.setPadding(w * 15 / 100, h * 15 / 100, w * 15 / 100, h * 15 / 100)
    }

    fun loadAvatar(url: String?) {
        avatarView.loadImage(url) {
            placeholder(R.mipmap.common_default_avatar)
            error(R.mipmap.common_default_avatar)
            transformations(CircleCropTransformation())
        }
    }

    /**
     * Shows [userId]'s avatar frame. With [refresh] the frame is fetched again, otherwise a cached
     * one is used when there is one. [callback] gets the frame's URL ("" when the user wears none).
     */
    @JvmOverloads
    fun bindUserId(userId: Int, refresh: Boolean, callback: ((String?) -> Unit)? = null) {
        if (boundUserId != userId) frameView.setImageDrawable(null)
        boundUserId = userId
        val cached = if (refresh) null else frames[userId]
        if (cached != null) {
            showFrame(cached)
            callback?.invoke(cached)
            return
        }
        scope.launch {
            val frame = fetchFrame(userId)
            if (frame == null) {
                callback?.invoke(null)
                return@launch
            }
            frames[userId] = frame
            if (boundUserId == userId) showFrame(frame)
            callback?.invoke(frame)
        }
    }

    private fun showFrame(url: String) {
        if (url.isEmpty()) {
            frameView.setImageDrawable(null)
        } else {
            frameView.loadImage(url)
        }
    }

    /** The worn frame's URL, "" when none is worn, null when the request failed. */
    private suspend fun fetchFrame(userId: Int): String? {
        val json = JSONObject()
        json.put("user_id", userId)
        json.put("goods_type", GoodsItem.GOODS_TYPE_AVATAR)
        val response = try {
            withContext(Dispatchers.IO) { api().getBackpack(ServiceCreator.toJsonBody(json)) }
        } catch (e: Exception) {
            null
        }
        if (response == null || response.code != 200) return null
        val worn = response.data?.firstOrNull { it.isActived }
        return worn?.goodsIcon ?: ""
    }

    companion object {
        private val scope = MainScope()
        private val frames = HashMap<Int, String>()
        private var service: ApiService? = null

        private fun api(): ApiService =
            service ?: ServiceCreator(AppContext.AppContextHolder.getContext()).api.also { service = it }

        /** Drops [userId]'s cached frame, so the next bind fetches it again. */
        @JvmStatic
        fun forget(userId: Int) {
            frames.remove(userId)
        }

        /** Drops every cached frame. */
        @JvmStatic
        fun forgetAll() {
            frames.clear()
        }
    }
}
