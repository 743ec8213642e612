package app.viewer

import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer

/** Remembers the grid image view shown for each key, so the viewer opens from and closes to it. */
class ImageTransformer : Transformer {
    private val views = HashMap<Long, ImageView>()

    fun transform(key: Long, view: ImageView) {
        views[key] = view
    }

    override fun getView(key: Long): ImageView? = views[key]
}
