package app.viewer

import android.view.View
import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer

/** Views tagged by key for the viewer's open and close transition; the tags are shared by screen. */
class TransitionTags : Transformer {
    override fun getView(key: Long): ImageView? = tags[key] as? ImageView

    companion object {
        @JvmField
        val tags = HashMap<Long, View>()

        @JvmStatic
        fun bind(key: Long, view: View) {
            tags[key] = view
        }
    }
}
