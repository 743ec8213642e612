/*
 * Shows an avatar image centred inside a frame image that fills the whole view. onMeasure gives
 * the frame the view's own specs and the avatar exactly 60% of each side. onLayout centres the
 * avatar and, when the bounds change, rounds its corners to half its height, so a square avatar
 * becomes a circle. The avatar is loaded with Coil, and the frame with Glide from a coroutine tied
 * to viewLifecycleOwner; each setFrameUrl call cancels the previous frame job first.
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
import com.star.cosmo.common.ktx.avatarGifOrJpgThumbnail
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import owners.viewLifecycleOwner
import top.symimi.mycy.R

class AvatarFrameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    var frameView = ImageView(context)
    private var frameJob: Job? = null
    var avatarView = ShapeableImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    init {
        addView(avatarView)
        // The avatar is added before the frame, so the frame is drawn on top of it.
        addView(frameView)
    }

    override fun generateDefaultLayoutParams() = MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(attrs: AttributeSet?) = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?) = MarginLayoutParams(p)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = getSize(widthMeasureSpec)
        // Only the sizes are read, not the modes, so the view takes the full size its parent
        // offers, even for wrap_content.
        val parentHeight = getSize(heightMeasureSpec)

        measureChildWithMargins(frameView, widthMeasureSpec, 0, heightMeasureSpec, 0)

        // For a 100 by 100 view this gives a 60 by 60 avatar, which onLayout places from 20,20 to
        // 80,80.
        val childWidthSpec = makeMeasureSpec((parentWidth * 0.6).toInt(), EXACTLY)
        val childHeightSpec = makeMeasureSpec((parentHeight * 0.6).toInt(), EXACTLY)

        measureChildWithMargins(avatarView, childWidthSpec, 0, childHeightSpec, 0)

        setMeasuredDimension(parentWidth, parentHeight)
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
                    // The corner size is half the measured height, e.g. 30 for a 60 px avatar, and
                    // it is only recomputed when the view's bounds change.
                    setAllCornerSizes(measuredHeight / 2f)
                }.build()
            }
        }
    }

    fun setAvatarUrl(url: String) {
        avatarView.load(url.avatarGifOrJpgThumbnail()) {
            // Requests the image at 80 by 80 dp, and shows the default avatar both while loading
            // and when the load fails.
            size(SizeUtils.dp2px(80f), SizeUtils.dp2px(80f))
            placeholder(R.mipmap.common_default_avatar)
            error(R.mipmap.common_default_avatar)
        }
    }

    fun setAvatarUrl(resId: Int) {
        avatarView.load(resId)
    }

    fun setFrameUrl(url: String) {
        // Cancelling first keeps an older URL's collector from loading its frame again over the
        // new one on a later resume.
        frameJob?.cancel()
        if (url.isEmpty()) {
            frameView.load(0)
        } else {
            frameJob = viewLifecycleOwner.lifecycleScope.launch {
                // Loading repeats each time the owner re-enters RESUMED, until the next call
                // replaces this collector or the owner's scope ends.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    Glide.with(context).load(url).into(frameView)
                }
            }
        }
    }
}
