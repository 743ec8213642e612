package com.star.cosmo.common.ktx

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest

/**
 * Loads [url] (a URL, file, resource id or anything else Coil takes) into this view with the
 * app's Coil image loader; [builder] adds options to the request (transformations, placeholder).
 */
fun ImageView.loadImage(url: Any?, builder: ImageRequest.Builder.() -> Unit = {}) {
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply(builder)
        .build()
    Coil.imageLoader(context).enqueue(request)
}
