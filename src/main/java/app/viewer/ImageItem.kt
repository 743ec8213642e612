package app.viewer

import com.github.iielse.imageviewer.core.Photo

/** One image or video the viewer shows: its key, where it loads from and whether it is a video. */
class ImageItem(val id: Long, val url: String, var isVideo: Boolean) : Photo {

    constructor(id: Int, url: String, isVideo: Boolean) : this(id.toLong(), url, isVideo)

    override fun id(): Long = id

    override fun itemType(): Int = if (isVideo) TYPE_VIDEO else TYPE_PHOTO

    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_VIDEO = 2
    }
}
