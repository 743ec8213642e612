/*
 * Handles a click in one of two ways, chosen by the action code. Code 0 treats the target as a
 * personal dialog and opens a popup attached to that dialog's more icon. Any other code treats the
 * target as a lucky-money dialog and dismisses it.
 */
package app.room.dialog

import android.view.View
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.room.view.MoreAttachPopup
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.OpenLuckyMoneyDialog

class ActionClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // The cast throws ClassCastException if the target is not the matching dialog type.
            0 -> {
                val dialog = target as VoiceRoomPersonalDialog
                val anchor = dialog.binding.moreIcon
                val popup = MoreAttachPopup(dialog.requireContext())
                // Popup options, anchored at the "more" icon
                val popupInfo = PopupInfo()
                popupInfo.autoOpenSoftInput = false
                popupInfo.atView = anchor
                // Keeps the popup from being destroyed when it is dismissed.
                popupInfo.isDestroyOnDismiss = false
                popup.popupInfo = popupInfo
                popup.show()
                // The callback is set after show() and receives both the popup and the owning
                // dialog.
                popup.setCallback(MoreAttachActionCallback(popup, dialog))
            }
            else -> (target as OpenLuckyMoneyDialog).dismiss()
        }
    }
}
