package app.widget

import androidx.lifecycle.lifecycleScope
import app.room.dialog.ChangePasswordDialog
import app.room.dialog.updateRoomInfo
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.star.cosmo.common.ktx.toggleVisibility
import kotlinx.coroutines.launch

/**
 * Code listener of ChangePasswordDialog: once the code is complete, shows the loading dialog and
 * saves the code as the room's password (updateRoomInfo hides the loading dialog again).
 */
class PasswordChangeListener(private val dialog: ChangePasswordDialog) : SmsConfirmationView.OnChangeListener {
    override fun onCodeChange(code: String, isComplete: Boolean) {
        if (!isComplete) return
        dialog.loadingDialog.toggleVisibility(true)
        dialog.lifecycleScope.launch { dialog.updateRoomInfo(code) }
    }
}
