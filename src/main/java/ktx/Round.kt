package ktx

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips the view to a rounded rectangle with the given corner radius (px). */
fun round(radius: Int, view: View) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
        }
    }
    view.clipToOutline = true
}
