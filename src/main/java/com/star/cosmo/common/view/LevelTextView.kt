package com.star.cosmo.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.star.cosmo.common.ktx.getLevelUrlForUserType

/**
 * A user's level badge: the server's badge image for the level, as the view's background. [type]
 * is 0 for the wealth (user) level and 1 for the anchor (live) level; [exp] 0 shows the badge in
 * colour, any other value (a level not active yet) in grey.
 */
class LevelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setLevel(type: Int, exp: Int, level: Int) {
        getLevelUrlForUserType(type, exp, level) { bitmap ->
            if (bitmap != null) {
                background = BitmapDrawable(resources, bitmap)
            }
        }
    }

    fun setLevelInfo(type: Int, exp: Int, level: Int) = setLevel(type, exp, level)

    /** The progress towards the next level given with the last [setLevelProgress]. */
    var levelProgress: Long = 0L
        private set

    /** Shows the (active) badge of [level] and keeps the progress the server gave towards the next one. */
    fun setLevelProgress(type: Int, level: Int, progress: Long) {
        levelProgress = progress
        setLevel(type, 0, level)
    }

    /** Shows [bitmap] (a badge image already loaded) as the view's background; null leaves it as it is. */
    fun setLevelUrl(bitmap: Bitmap?) {
        if (bitmap != null) {
            background = BitmapDrawable(resources, bitmap)
        }
    }
}
