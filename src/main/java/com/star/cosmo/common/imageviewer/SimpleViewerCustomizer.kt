/*
 * Closes the image viewer on a tap. bindToActivity gives the viewer builder a customizer that runs
 * for each page's view holder and puts a click listener on that page's view.
 */
package com.star.cosmo.common.imageviewer

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.ImageViewerDialogFragment

/** Makes a tap on a viewer page close the viewer the activity shows. */
class SimpleViewerCustomizer {
    fun bindToActivity(activity: FragmentActivity, builder: ImageViewerBuilder) {
        // The listener looks up the viewer dialog by its tag in the activity's fragment manager.
        // If nothing is found there, or the fragment is not a DialogFragment, the as? cast gives
        // null and the tap does nothing.
        builder.setVHCustomizer { _, _, viewHolder ->
            viewHolder.itemView.setOnClickListener {
                (activity.supportFragmentManager.findFragmentByTag(ImageViewerDialogFragment.TAG) as? DialogFragment)
                    ?.dismissAllowingStateLoss()
            }
        }
    }
}
