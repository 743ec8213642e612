/*
 * Shows a user number in one of two styles: a pretty ID over a background image with a flash
 * badge, or a plain number with an ID: prefix. The three child views are looked up once in init
 * from the inflated layout. updateLabel rewrites visibility, margin, text, color and size on every
 * call, and updateLabelColored runs it and then overrides the color.
 */
package com.star.cosmo.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.blankj.utilcode.util.SizeUtils
import top.symimi.mycy.R
import views.ViewUtils

class PrettyNumLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {
    private val backgroundView: ImageView
    private val numView: TextView
    private val flashView: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.common_pretty_lab, this, true)
        backgroundView = findViewById(R.id.iv_bg)
        numView = findViewById(R.id.tv_num)
        flashView = findViewById(R.id.iv_flash)
    }

    fun updateLabel(num: String?, isPrettyId: Boolean?, numSize: Int?, numColor: Int?) {
        val flashView = flashView
        val backgroundView = backgroundView
        val numView = numView

        if (isPrettyId == true) {
            ViewUtils.setVisible(backgroundView, true)
            ViewUtils.setVisible(flashView, true)
            backgroundView.load(R.mipmap.common_pretty_bg)
            flashView.load(R.mipmap.common_pretty_tag)

            // The cast requires numView's parent in the layout to be a FrameLayout.
            val layoutParams = numView.layoutParams as FrameLayout.LayoutParams
            // The 5 dp start margin makes room for the flash badge; the normal branch resets
            // it to zero.
            layoutParams.marginStart = SizeUtils.dp2px(5f)
            numView.layoutParams = layoutParams
            numView.setTextColor(Color.WHITE)
            // A null num is shown as the text null, here and in the ID: form.
            numView.text = "${num}"
            numSize?.let {
                // Pretty numbers use 80% of numSize in sp, so 20 becomes 16; a null size keeps the
                // previous text size.
                numView.textSize = it * 0.8f
            }
        } else {
            ViewUtils.setVisible(backgroundView, false)
            ViewUtils.setVisible(flashView, false)

            // Padding is cleared only in this branch; the pretty branch leaves it as it was.
            numView.setPadding(0, 0, 0, 0)
            numView.layoutParams = (numView.layoutParams as FrameLayout.LayoutParams).apply { marginStart = 0 }
            numView.text = "ID:${num}"

            // Without numColor, the text falls back to white at alpha 0x80, which is half
            // transparent.
            numColor?.let {
                numView.setTextColor(it)
            } ?: numView.setTextColor(0x80FFFFFF.toInt())

            numSize?.let {
                numView.textSize = it * 1f
            }
        }
    }

    fun updateLabelColored(
        num: String?,
        isPrettyId: Boolean?,
        numSize: Int?,
        numPrettyColor: Int?,
        numNormalColor: Int?
    ) {
        // Passing null sets the default colors first, white or half-transparent white, and the
        // chosen color replaces them only when it is not null.
        updateLabel(num, isPrettyId, numSize, null)

        (if (isPrettyId == true) numPrettyColor else numNormalColor)?.let {
            numView.setTextColor(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
