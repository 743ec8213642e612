package app.viewer

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo

/** Loads each viewer page's image (for a video, its first frame) with Glide from the item's URL. */
class ImageViewerLoader : ImageLoader {
    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        val item = data as? ImageItem ?: return
        Glide.with(view).load(item.url).into(view)
    }
}
