/*
 * Gives the image viewer the on-screen ImageView for a key so a transition can start from it.
 * Callers register views by key and getView looks them up.
 */
package com.star.cosmo.common.imageviewer

import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.github.iielse.imageviewer.core.Transformer

/** Views registered by key for the viewer's transition; dropped when the owner is destroyed. */
class XLiveTransformer(owner: LifecycleOwner) : Transformer {
    private val views = HashMap<Long, ImageView>()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Clearing the map lets go of the views once the owner is gone.
                views.clear()
            }
        })
    }

    fun registerView(key: Long, view: ImageView) {
        // Registering a key a second time replaces the earlier view.
        views[key] = view
    }

    override fun getView(key: Long): ImageView? = views[key]
}
