/*
 * Runs one of four dialog actions on click, chosen by the integer kind given at construction, and
 * casts the held DialogFragment to the dialog type that kind expects. If kind and fragment type do
 * not match, the cast throws ClassCastException. Kind 0 registers a refresh callback on the wallet
 * balance service, and kind 1 toggles rank hiding on an IO coroutine. Kind 2 opens the time
 * chooser and closes the current dialog, and any other value asks the purchase dialog's view model
 * to check the recharge.
 */
package app.message.ui

import android.view.View
import androidx.fragment.app.DialogFragment
import app.room.dialog.ChooseTimeDialog
import app.room.dialog.GameSingingDialog
import app.room.dialog.GameSingingSwitchHideRank
import app.room.dialog.SelfDialog
import com.alibaba.android.arouter.launcher.ARouter
import app.wallet.recharge.FirstChargeCertCallback
import app.wallet.recharge.FirstChargePurchaseDialog
import com.star.cosmo.common.router.AWalletService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionButtonListener(
    private val fragment: DialogFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (fragment as MessageTopDialog).apply {
                    val walletService = ARouter.getInstance()
                        .build("/module_wallet/AWalletServiceImpl")
                        .navigation() as AWalletService
                    walletService.observeBalance(RefreshCallback(this))
                }
            }

            1 -> {
                val self = fragment as GameSingingDialog
                CoroutineScope(Dispatchers.IO).launch { GameSingingSwitchHideRank(self).run() }
            }

            2 -> {
                val self = fragment as SelfDialog
                // The chooser gets the value one past extra, so an extra of 2 opens it with 3.
                val time = self.extra + 1
                ChooseTimeDialog(self.roomInfo, time).let {
                    it.show(self.parentFragmentManager, it.tag)
                }
                // Reading parentFragmentManager needs this dialog still attached, so the new
                // dialog is shown before this one is dismissed.
                self.dismiss()
            }
            else -> {
                val self = fragment as FirstChargePurchaseDialog
                self.viewModel.checkRecharge(null, self.itemId, FirstChargeCertCallback(self))
            }
        }
    }
}
