/*
 * Runs one of five actions on a click, selected by the action code given at construction. Each
 * branch casts target to its own type, so a mismatched code and target throws ClassCastException
 * at click time. Codes 0 and 2 act on dialogs, 1 opens a profile by user id, and 3 attaches a
 * number picker popup under the gift dialog. Every other code forwards a minimize click to the
 * bottom bar's listener.
 */
package app.room.listeners

import android.view.View
import android.widget.TextView
import app.room.dialog.GamePurchaseCoinDialog
import app.room.dialog.NumSelectCallback
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import com.star.cosmo.room.view.NumSelectAttachPopup
import com.star.cosmo.room.view.bottombar.BottomBarView
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Click listener that runs one of several actions on [target], chosen by [action].
 */
class RoomDialogClickListener(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // BoxActionDialog: close
                val dialog = target as BoxComposeDialog
                dialog.dismiss()
            }
            1 -> {
                // Open the user's profile
                val item = target as OnlineUserBean.User
                ARouter.getInstance()
                    .build("/module_main/PersonalHomePageActivity")
                    .withInt("extraCommon", item.user_id)
                    .navigation()
            }
            2 -> {
                // GamePurchaseCoinDialog: decrement
                val dialog = target as GamePurchaseCoinDialog
                val valfun =
                    dialog.binding.etInputNum.text
                // An empty or non-numeric field is ignored
                var v: Int = valfun.toString().toIntOrNull() ?: return
                // The decrement stops at 1, so 3 becomes 2 but 1 stays 1.
                if (v > 1) {
                    dialog.binding.etInputNum.setText((--v).toString())
                }
            }
            3 -> {
                // RoomSelectGiftDialog: open number select attach popup
                val dialog = target as RoomSelectGiftDialog
                // Throws if the gift dialog has no input number view. The view is handed to the
                // NumSelectCallback together with the popup and the dialog.
                val tvNum: TextView = dialog.inputNumView!!
                val popup: NumSelectAttachPopup = NumSelectAttachPopup(dialog.context)
                val popupInfo: PopupInfo = PopupInfo()
                popupInfo.autoOpenSoftInput = false
                // The popup is anchored to the dialog's button layout, keeps the soft keyboard
                // closed and is destroyed when dismissed.
                popupInfo.atView = dialog.btnLayout
                popupInfo.isDestroyOnDismiss = true
                popup.popupInfo = popupInfo
                val popupView: BasePopupView = popup.show()
                val popup2: NumSelectAttachPopup = popupView as NumSelectAttachPopup
                popup.setCallback(NumSelectCallback(popup, tvNum, dialog))
            }
            else -> {
                // BottomBarView: minimize click
                val bar = target as BottomBarView
                val valfun =
                    bar.listener
                // A null listener makes the click do nothing.
                if (valfun != null) {
                    valfun.onMinimizeClick()
                }
            }
        }
    }
}
