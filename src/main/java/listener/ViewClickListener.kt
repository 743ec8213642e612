package listener

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.room.dialog.ScreenManagerDialog
import app.room.dialog.clearRoomChat
import com.star.cosmo.common.ktx.toggleVisibility
import kotlinx.coroutines.launch

/**
 * Click listener of the public-screen manager: kind 1 (the clear row) shows the loading dialog and
 * clears the room's public chat; the coroutine hides the dialog and closes the sheet.
 */
class ViewClickListener(private val dialog: ScreenManagerDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                dialog.getLoadingDialog().toggleVisibility(true)
                dialog.lifecycleScope.launch { dialog.clearRoomChat() }
            }
        }
    }
}
