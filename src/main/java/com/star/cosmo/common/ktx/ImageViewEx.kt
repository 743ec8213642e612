package com.star.cosmo.common.ktx

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the picture at [url] as a bitmap and hands it to [callback] on the main thread; a failed
 * load hands over null.
 */
fun getBitmap(context: Context, url: String?, callback: (Bitmap?) -> Unit) {
    Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            callback(null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    })
}
