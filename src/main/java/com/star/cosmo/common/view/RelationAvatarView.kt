package com.star.cosmo.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.load
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.SizeUtils

/**
 * A relation's avatar: the partner's round picture with a coloured ring, and under it a label
 * with the relation's name ("挚爱", "兄弟", ...) on a coloured pill. [view] is the inner content,
 * hidden alone when the relation is hidden.
 */
class RelationAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val view: LinearLayout = LinearLayout(context)
    private val avatarView = ImageView(context)
    private val textView = TextView(context)
    private val ring = GradientDrawable()
    private val pill = GradientDrawable()

    /** Colour of the ring around the avatar. */
    var strokeColor: Int = Color.WHITE
        set(value) {
            field = value
            ring.setStroke(SizeUtils.dp2px(2f), value)
        }

    /** Fill colour of the label under the avatar. */
    var textBackgroundColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            pill.setColor(value)
        }

    init {
        view.orientation = LinearLayout.VERTICAL
        view.gravity = Gravity.CENTER_HORIZONTAL
        ring.shape = GradientDrawable.OVAL
        ring.setStroke(SizeUtils.dp2px(2f), strokeColor)
        val size = SizeUtils.dp2px(48f)
        val pad = SizeUtils.dp2px(2f)
        avatarView.background = ring
        avatarView.setPadding(pad, pad, pad, pad)
        view.addView(avatarView, LinearLayout.LayoutParams(size, size))
        pill.cornerRadius = SizeUtils.dp2px(8f).toFloat()
        textView.background = pill
        textView.setTextColor(Color.WHITE)
        textView.textSize = 10f
        textView.gravity = Gravity.CENTER
        textView.setPadding(SizeUtils.dp2px(6f), 0, SizeUtils.dp2px(6f), 0)
        val lp = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.topMargin = -SizeUtils.dp2px(6f)
        view.addView(textView, lp)
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setAvatarImg(url: String?) {
        avatarView.load(url) { transformations(CircleCropTransformation()) }
    }

    fun setText(text: String?) {
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
