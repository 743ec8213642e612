/*
 * Builds a relation card entirely in code. One vertical LinearLayout, drawn with a rounded
 * GradientDrawable border, holds the label, a round avatar and three one-line texts in that order,
 * and each is filled by its own setter. The two colour properties restyle the shared drawables
 * from their setters, so a change shows without rebuilding any view. The card itself never reads
 * cardType.
 */
package com.star.cosmo.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.load
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.SizeUtils

/**
 * A relation card: a bordered card with the relation's label on a coloured pill, the partner's
 * avatar and name, the relation's days and its value. [cardType] keeps the relation type
 * ("LOVE", "BRO", ...) the card was made for; [view] is the card's content.
 */
class RelationCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val view: LinearLayout = LinearLayout(context)
    private val labelView = TextView(context)
    private val avatarView = ImageView(context)
    private val nameView = TextView(context)
    private val daysView = TextView(context)
    private val valueView = TextView(context)
    private val border = GradientDrawable()
    private val pill = GradientDrawable()

    var cardType: String? = null

    /** Colour of the card's border. */
    var strokeColor: Int = Color.WHITE
        set(value) {
            field = value
            // The border width stays at 1 dp; only its colour changes, on the same drawable the
            // content uses as its background.
            border.setStroke(SizeUtils.dp2px(1f), value)
        }

    /** Fill colour of the relation's label. */
    var textBackgroundColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            pill.setColor(value)
        }

    init {
        view.orientation = LinearLayout.VERTICAL
        view.gravity = Gravity.CENTER_HORIZONTAL
        border.cornerRadius = SizeUtils.dp2px(8f).toFloat()
        // The first stroke has to be set here with the default white, because a property setter
        // does not run for its initializer. Without this line the border would not appear until
        // strokeColor is assigned.
        border.setStroke(SizeUtils.dp2px(1f), strokeColor)
        view.background = border
        // The same 6 dp value is used for the card's padding and for the label's side padding.
        val pad = SizeUtils.dp2px(6f)
        view.setPadding(pad, pad, pad, pad)
        pill.cornerRadius = SizeUtils.dp2px(8f).toFloat()
        labelView.background = pill
        labelView.setTextColor(Color.WHITE)
        labelView.textSize = 10f
        labelView.setPadding(pad, 0, pad, 0)
        val wrap = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        view.addView(labelView, wrap)
        val size = SizeUtils.dp2px(44f)
        view.addView(avatarView, LinearLayout.LayoutParams(size, size))
        // The texts are added as name, days and value, so they stack below the avatar in that
        // order. maxLines 1 keeps each one to a single line, so long text does not make the card
        // taller.
        for (tv in listOf(nameView, daysView, valueView)) {
            tv.textSize = 11f
            tv.gravity = Gravity.CENTER
            tv.maxLines = 1
            view.addView(tv, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setText(text: String?) {
        labelView.text = text
    }

    fun setAvatarImg(url: String?) {
        avatarView.load(url) { transformations(CircleCropTransformation()) }
    }

    fun setName(name: String?) {
        nameView.text = name
    }

    fun setDays(days: String?) {
        daysView.text = days
    }

    fun setValue(value: String?) {
        valueView.text = value
    }
}
