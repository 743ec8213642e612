package com.star.cosmo.common.ktx

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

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

/** Loads a user's avatar into [imageView], cropped to a circle. */
fun loadAvatar(imageView: ImageView, url: String?) {
    imageView.loadImage(url) {
        transformations(CircleCropTransformation())
    }
}
