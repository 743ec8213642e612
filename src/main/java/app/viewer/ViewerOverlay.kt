/*
 * Supplies the viewer's overlay view: one close icon whose click looks up the fragment owning the
 * view and dismisses it only when that fragment is a DialogFragment.
 */
package app.viewer

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.github.iielse.imageviewer.core.OverlayCustomizer

/** A back button laid over the viewer's pages, top left; it closes the viewer. */
class ViewerOverlay : OverlayCustomizer {
    override fun provideView(parent: ViewGroup): View {
        val back = ImageView(parent.context)
        back.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        // 44 dp converted to pixels and rounded down, so at a density of 3.0 the button is 132 px
        // square.
        val size = (44 * parent.resources.displayMetrics.density).toInt()
        back.layoutParams = FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.START)
        back.setOnClickListener { view ->
            (FragmentManager.findFragment<androidx.fragment.app.Fragment>(view) as? DialogFragment)?.dismissAllowingStateLoss()
        }
        return back
    }
}
