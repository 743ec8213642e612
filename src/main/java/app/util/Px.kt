package app.util

import android.content.res.Resources

/** [dp] density-independent pixels in pixels of this device's screen. */
fun px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
