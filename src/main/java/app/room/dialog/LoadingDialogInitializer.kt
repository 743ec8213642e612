/*
 * Builds a loading dialog from the loudspeaker dialog's host activity on each call.
 */
package app.room.dialog

import androidx.fragment.app.FragmentActivity
import com.star.cosmo.common.ktx.loadingDialog

class LoadingDialogInitializer(private val dialog: LoudSpeakerDialog) : Function0<Any?> {
    override fun invoke(): Any? {
        // requireActivity throws when the dialog is not attached to an activity.
        val requireActivity: FragmentActivity = this.dialog.requireActivity()
        return requireActivity.loadingDialog()
    }
}
