/*
 * Glide bitmap target that passes the loaded image to an optional callback, unchanged when state
 * is 0 and grayscale otherwise; load failures are ignored.
 */
package com.star.cosmo.common.ktx

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ExtraFunctionGetLevelUrlForUserTypeClosure2x1(private val state: Int, private val callB: ((bitmap: Bitmap) -> Unit)?) :
    SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // If the grayscale conversion returns null, callB is never called.
        if (state == 0) callB?.invoke(resource) else resource.toGrayscaleWithAlpha()?.let { callB?.invoke(it) }
    }

    override fun onLoadFailed(drawable: Drawable?) {
    }
}
