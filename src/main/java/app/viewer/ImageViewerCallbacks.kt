package app.viewer

import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.core.ViewerCallback

/** Keeps the page the viewer shows, from its opening until it is paged. */
class ImageViewerCallbacks : ViewerCallback {
    var currentPosition = 0
        private set

    override fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder?) {
        currentPosition = position
    }
}
