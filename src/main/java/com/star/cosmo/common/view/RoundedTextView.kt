/*
 * Gives a TextView a GradientDrawable background whose color and corner radius come from XML
 * attributes and can each be changed later without losing the other.
 */
package com.star.cosmo.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import top.symimi.mycy.R

// 自定义带圆角的TextView
class RoundedTextView(context: Context?, attrs: AttributeSet?) : AppCompatTextView(context!!, attrs) {
    init {
        attrs?.let {
            val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.RoundedTextView)
            // Attributes are read by raw indexes 0 and 1 of the RoundedTextView styleable array,
            // with defaults of white and no rounding.
            val backgroundColor = typedArray.getColor(0, Color.WHITE)
            val cornerRadius = typedArray.getDimension(1, 0f)

            val drawable = GradientDrawable().apply {
                setColor(backgroundColor)
                this.cornerRadius = cornerRadius
            }
            this.background = drawable
            typedArray.recycle()
        }
    }

    /**
     * Recolors the drawable set in init instead of replacing the background, which keeps the
     * corner radius.
     */
    override fun setBackgroundColor(color: Int) {
        (background as GradientDrawable).setColor(color)
    }

    // 设置圆角
    fun setCornerRadius(radius: Float) {
        (background as GradientDrawable).cornerRadius = radius
    }
}
