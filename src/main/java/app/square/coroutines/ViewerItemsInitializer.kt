package app.square.coroutines

import app.viewer.ImageItem
import com.star.cosmo.square.data.MomentsDetails

/**
 * Prepares the viewer's items for a feed moment: a video moment (MomentsDetails.isVideoType) shows
 * all its media as videos, as the detail screen marks every image of such a moment with a play mark.
 */
class ViewerItemsInitializer(private val details: MomentsDetails) : (List<ImageItem>) -> Unit {
    override fun invoke(items: List<ImageItem>) {
        if (details.isVideoType()) {
            items.forEach { it.isVideo = true }
        }
    }
}
