/*
 * Shows the same avatar inside a frame as AvatarFrameView, but is always measured as a square of
 * the given width and can also show a goods animation in the frame slot. playGoodsAnimation loads
 * only after comparing the goods owner with the user id stored in this view's tag. The shared
 * loadImage helper does a centre-cropped Glide load. setFrameUrl uses the same
 * cancel-then-relaunch lifecycle pattern, and frame and animation loads both go into the same
 * frameView.
 */
package com.star.cosmo.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.cosUrl2cdn
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.tencent.liteav.trtcvoiceroom.ui.utils.Utils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import owners.viewLifecycleOwner
import top.symimi.mycy.R

class CommonFrameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ViewGroup(context, attrs) {

    var frameView = ImageView(context)
    private var frameJob: Job? = null
    var avatarView = ShapeableImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    init {
        addView(avatarView)
        addView(frameView)
    }

    override fun generateDefaultLayoutParams() = MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(attrs: AttributeSet?) = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?) = MarginLayoutParams(p)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = getSize(widthMeasureSpec)
        val parentHeight = getSize(heightMeasureSpec)

        measureChildWithMargins(frameView, widthMeasureSpec, 0, heightMeasureSpec, 0)

        val childWidthSpec = makeMeasureSpec((parentWidth * 0.6).toInt(), EXACTLY)
        // The height also comes from the width, so a width of 200 gives a 120 by 120 avatar
        // whatever the height spec says.
        val childHeightSpec = makeMeasureSpec((parentWidth * 0.6).toInt(), EXACTLY)

        measureChildWithMargins(avatarView, childWidthSpec, 0, childHeightSpec, 0)

        // The view reports width by width, so a parent that honours this lays it out square, and
        // onLayout then sees equal width and height.
        setMeasuredDimension(parentWidth, parentWidth)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentWidth = r - l
        val parentHeight = b - t

        frameView.layout(0, 0, parentWidth, parentHeight)

        val cl = (parentWidth - avatarView.measuredWidth) / 2
        val ct = (parentHeight - avatarView.measuredHeight) / 2
        val cr = cl + avatarView.measuredWidth
        val cb = ct + avatarView.measuredHeight
        avatarView.layout(cl, ct, cr, cb)

        if (changed) {
            avatarView.apply {
                shapeAppearanceModel = shapeAppearanceModel.toBuilder().apply {
                    setAllCornerSizes(measuredHeight / 2f)
                }.build()
            }
        }
    }

    fun setAvatarUrl(url: String) {
        // The URL is loaded as given, with no thumbnail rewrite and no size limit.
        avatarView.load(url) {
            placeholder(R.mipmap.common_default_avatar)
            error(R.mipmap.common_default_avatar)
        }
    }

    fun setAvatarUrl(resId: Int) {
        avatarView.load(resId)
    }

    fun setFrameUrl(url: String) {
        frameJob?.cancel()
        if (url.isEmpty()) {
            frameView.load(0)
        } else {
            frameJob = viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    Glide.with(context).load(url).into(frameView)
                }
            }
        }
    }

    fun playGoodsAnimation(goodsItem: GoodsItem?) {
        try {
            val tag = getTag(R.id.view_common)
            // The tag must equal the item's userId by equals(), so both must have the same type. A
            // null goodsItem matches only while no tag is set, and it then yields an empty URL.
            if (tag == goodsItem?.userId) {
                val animationUrl = goodsItem?.animationUrl?.cosUrl2cdn() ?: ""
                // URLs containing svga are skipped. The load goes into frameView without
                // cancelling frameJob, so an active setFrameUrl collector loads its frame again
                // the next time the owner reaches RESUMED.
                if (animationUrl.isNotNullOrNotEmpty() && !animationUrl.contains("svga")) {
                    loadImage(frameView, animationUrl)
                }
            } else {
                com.blankj.utilcode.util.LogUtils.i("play failure, userId has change .tag:${tag}")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun loadImage(it: ImageView, url: String) {
            val options = com.bumptech.glide.load.resource.bitmap.CenterCrop()
            // When the context is rejected, the method returns without loading, and the current
            // image stays.
            if (!Utils.isValidContextForGlide(it.context))
                return

            Glide.with(it.context)
                .load(url)
                .optionalTransform(options)
                .optionalTransform(android.graphics.drawable.Drawable::class.java, com.bumptech.glide.load.resource.bitmap.DrawableTransformation(options, false))
                .into(it)
        }
    }
}
