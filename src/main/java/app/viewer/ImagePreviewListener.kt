package app.viewer

import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer
import java.util.WeakHashMap

/** Picked-media thumbnails tracked by id, so the preview viewer opens from the tapped one. */
class ImagePreviewListener : Transformer {
    override fun getView(key: Long): ImageView? = trackers.entries.firstOrNull { it.value == key }?.key

    companion object {
        /** Held weakly, so the views of a closed screen, and their activity, can be collected. */
        @JvmField
        val trackers = WeakHashMap<ImageView, Long>()

        @JvmStatic
        fun track(id: Long, view: ImageView) {
            trackers[view] = id
        }
    }
}
