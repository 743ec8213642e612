/*
 * Stacks a round avatar under a decoration frame in a square view group. Measuring gives the frame
 * the parent's specs and the avatar a fixed share of the width. Layout stretches the frame over
 * the whole view and centres the avatar. Avatars load through Coil and frames through Glide inside
 * a lifecycle-bound coroutine, whose job is kept so each new frame url cancels the previous one.
 */
package com.star.cosmo.room.view.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import top.symimi.mycy.R
import owners.viewLifecycleOwner

class AvatarFrameView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs, 0) {

    var avatarView: ShapeableImageView
    var frameView: ImageView = ImageView(context)
    private var frameJob: Job? = null
    init {
        avatarView = ShapeableImageView(context).also {
            it.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Children draw in insertion order, so the frame added second paints over the avatar.
        addView(avatarView)
        addView(frameView)
    }

    /**
     * Children added with plain addView get these margin params. measureChildWithMargins needs
     * them because it casts the child's params to MarginLayoutParams.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        measureChildWithMargins(frameView, widthMeasureSpec, 0, heightMeasureSpec, 0)

        // The avatar takes 60% of the width, the view itself stays square
        val childSize = MeasureSpec.makeMeasureSpec((width * 0.6).toInt(), MeasureSpec.EXACTLY)
        measureChildWithMargins(avatarView, childSize, 0, childSize, 0)
        setMeasuredDimension(width, width)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t

        frameView.layout(0, 0, width, height)

        // A 200 px view with a 120 px avatar gives offsets of 40.
        val offsetX = (width - avatarView.measuredWidth) / 2
        val offsetY = (height - avatarView.measuredHeight) / 2

        avatarView.layout(
            offsetX,
            offsetY,
            offsetX + avatarView.measuredWidth,
            offsetY + avatarView.measuredHeight
        )
        if (changed) {
            avatarView.apply {
                val model = this.shapeAppearanceModel
                model.let {
                    // Using half the measured height as every corner size turns the avatar into a
                    // circle, for example 60 for a 120 px avatar. It is only recomputed when the
                    // bounds change.
                    val newModel = it.toBuilder().setAllCornerSizes(avatarView.measuredHeight / 2f)
                        .build()
                    this.shapeAppearanceModel = newModel
                }
            }
        }
    }

    fun setAvatarUrl(resId: Int) {
        avatarView.load(resId)
    }

    fun setAvatarUrl(url: String) {
        avatarView.load(url) {
            placeholder(R.mipmap.common_default_avatar)
            error(R.mipmap.common_default_avatar)
        }
    }

    fun setFrameUrl(url: String) {
        // Cancelling first stops the repeating load of an earlier url from overwriting the new
        // one.
        frameJob?.cancel()
        if (url.isEmpty()) {
            frameView.load(0)
        } else {
            frameJob = viewLifecycleOwner.lifecycleScope.launch {
                // The Glide load reruns each time the owner's lifecycle reaches RESUMED, until the
                // job is cancelled by the next call or the scope ends.
                this@AvatarFrameView.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    Glide.with(context).load(url).into(frameView)
                }
            }
        }
    }
}
