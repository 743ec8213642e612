/*
 * Listens to transitions for one RecyclerView holder and loads the Photo tagged on one of its
 * views when the shared flag k_2.a allows.
 */
package app.viewer2

import androidx.recyclerview.widget.RecyclerView
import c2.b0_2
import c2.y_2
import com.github.iielse.imageviewer.core.Photo
import d5.k_2
import cos.p_2
import top.symimi.mycy.R

internal class PhotoTransitionListener(
    private val holder: RecyclerView.ViewHolder
) : b0_2() {

    override fun c(transition: y_2) {
        if (!k_2.a) return
        // Clearing the flag first means later c calls do nothing until d sets it again.
        k_2.a = false

        val viewHolder = holder as? u7.b_2 ?: return
        val photo = viewHolder.a.b.getTag(R.id.viewer_adapter_item_data) as Photo
        val loader = p_2.b ?: r7.b_2()
        loader.c(viewHolder.a.b, photo, viewHolder)
    }

    override fun d(transition: y_2) {
        k_2.a = true
    }
}
