/*
 * Turns URL lists into image viewer entries, opens the viewer on an activity, and gives any View a
 * lifecycle owner that follows its window attachment. openImageViewer checks the position and
 * calls toViewerPair to build the items and pick the selected one. It then feeds them through a
 * SimpleDataProvider into an ImageViewerBuilder with a loader, callbacks and a customizer.
 * getViewLifecycleOwner keeps its owner in the view tag R.id.view_lifecycle_owner, so repeated
 * calls return the same owner until the view detaches.
 */
@file:JvmName("ViewerKt") package app.viewer

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.SimpleDataProvider
import com.github.iielse.imageviewer.core.Transformer
import androidx.fragment.app.FragmentActivity
import top.symimi.mycy.R

/**
 * Each URL becomes an ImageItem holding its index, the URL and a video flag. For example, urls [a,
 * b, c] with position 1 give the selected item (1, b) and a list of three items. Position must be
 * a valid index of urls.
 */
fun toViewerPair(position: Int, urls: List<String>): Pair<ImageItem, List<ImageItem>> {
    val list = ArrayList<ImageItem>(urls.size)
    val selectedUrl = urls[position]
    var selectedImage: ImageItem? = null
    urls.forEachIndexed { index, url ->
        val item = ImageItem(index, url, ImageUrlResolver.isVideo(url))
        list.add(item)
        // the entry at the requested position becomes the selected one
        if (index == position && url == selectedUrl) {
            selectedImage = item
        }
    }
    return selectedImage!! to list
}

fun View.getViewLifecycleOwner(): LifecycleOwner {
    val tag = getTag(R.id.view_lifecycle_owner)
    if (tag is LifecycleOwner) {
        return tag
    }

    val owner = ViewLifecycleOwner()
    setTag(R.id.view_lifecycle_owner, owner)
    val registry = owner.registry

    // When the view is already attached, the attach callback will not fire for this attachment, so
    // the registry is moved to RESUMED straight away.
    if (isAttachedToWindow) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        registry.markState(Lifecycle.Event.ON_RESUME.targetState)
    }

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            com.blankj.utilcode.util.LogUtils.i("onViewAttachedToWindow")
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            registry.markState(Lifecycle.Event.ON_RESUME.targetState)
        }

        // On detach the owner is paused, stopped and marked DESTROYED.
        override fun onViewDetachedFromWindow(v: View) {
            com.blankj.utilcode.util.LogUtils.i("onViewDetachedFromWindow")
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            registry.currentState = Lifecycle.State.DESTROYED
            // The tag is cleared and the listener removed, so each owner lives through one
            // attachment. A later call after reattaching creates a fresh owner.
            this@getViewLifecycleOwner.setTag(R.id.view_lifecycle_owner, null)
            this@getViewLifecycleOwner.removeOnAttachStateChangeListener(this)
        }
    })

    return owner
}

/**
 * The registry is driven only by getViewLifecycleOwner and its attach listener.
 */
private class ViewLifecycleOwner : LifecycleOwner {
    val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
}

fun FragmentActivity.openImageViewer(
    list: List<String>,
    position: Int,
    transformer: Transformer
) {
    // A position past the end of the list opens nothing and returns silently.
    if (position >= list.size) return
    val viewerPair = toViewerPair(position, list)
    val data =
        SimpleDataProvider(viewerPair.first, viewerPair.second)
    ImageViewerBuilder(this, ImageViewerLoader(), data, transformer).apply {
        setViewerCallback(ImageViewerCallbacks())
        SimpleViewerCustomizer().bindToActivity(this@openImageViewer, this)
        show()
    }
}
