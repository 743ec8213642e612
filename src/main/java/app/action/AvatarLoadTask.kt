package app.action

import android.graphics.BitmapFactory
import android.os.Handler
import com.opensource.svgaplayer.SVGADynamicEntity
import java.net.URL

/**
 * Loads the avatar at [url] off the main thread and, on [handler]'s thread, puts it into [entity]
 * under the "avatar" key the entry banners draw it from. A failed load leaves the entity as it is.
 */
class AvatarLoadTask(
    private val url: String,
    private val handler: Handler,
    private val entity: SVGADynamicEntity,
) : Runnable {
    override fun run() {
        val bitmap = try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        } ?: return
        handler.post { entity.setDynamicImage(bitmap, "avatar") }
    }
}
