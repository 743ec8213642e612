/*
 * Casts target by kind and then closes a purchase sheet, passes item 1 to a header callback, swaps
 * to the loudspeaker or seating mode dialog, or asks for confirmation before deleting search
 * input. Any kind other than 0 to 3 is treated as a SearchActivity target.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.home.ui.HeaderProvider
import app.room.dialog.LoudSpeakerDialog
import app.room.dialog.ModeChoiceDialog
import app.room.dialog.RoomConfigDialog
import app.search.ClearClick
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.room.ui.dialog.InputMessageDialog
import com.star.cosmo.search.ui.SearchActivity
import top.symimi.mycy.R

// Shared click listener; kind selects which screen's handler runs on target.
class DialogClickRouter(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = target as PurchaseSheet
                dialog.dismiss()
            }

            1 -> {
                (target as HeaderProvider).apply {
                    onItemClick?.invoke(1)
                }
            }

            2 -> {
                val view = target as InputMessageDialog
                val speakerDialog = LoudSpeakerDialog(view.roomId)
                // The speaker dialog uses the top activity's fragment manager, so that activity
                // must be a FragmentActivity or the cast throws.
                speakerDialog.show(
                    (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                    speakerDialog.tag
                )
                view.dismiss()
            }
            3 -> {
                val view = target as RoomConfigDialog
                view.dismiss()
                // With no room info, the mode dialog starts from seating type 0.
                val modeDialog = ModeChoiceDialog(view.roomInfo?.seating_type ?: 0, app.room.dialog.ModeDialogListener(view))
                modeDialog.show(
                    view.parentFragmentManager,
                    modeDialog.tag
                )
            }

            else-> {
                val view = target as SearchActivity
                // The message, confirm and cancel labels come from string resources, and
                // ClearClick receives the activity to act on when the user confirms.
                MessageDialog.newInstance(
                    view.resources.getString(R.string.search_input_delete),
                    view.resources.getString(R.string.common_comfirm),
                    view.resources.getString(R.string.common_cancel),
                    ClearClick(view)
                ).show(view.supportFragmentManager, "dialog_delete")
            }
        }
    }

}
