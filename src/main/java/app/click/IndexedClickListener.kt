package app.click

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Close button of a dialog (MakeWishDialog passes kind 2): dismisses the dialog.
 */
class IndexedClickListener(private val dialog: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
