/*
 * Runs one of five dialog actions on click, chosen by kind, after casting the held DialogFragment
 * to the type that kind expects. The actions are a balance refresh, a "composes" confirm, opening
 * the rule page in a web dialog, the mic button, and closing the purchase dialog. The mic branch
 * requests the RECORD_AUDIO permission through PermissionX before reporting a result.
 */
package app.message.ui

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.config.WebUrls
import com.permissionx.guolindev.PermissionX
import app.permissions.explain.ExplainReasonHandler
import app.permissions.settings.SettingsRedirectHandler
import app.room.dialog.GameSingingDialog
import app.room.dialog.ResultListener
import app.room.dialog.SelfDialog
import app.room.dialog.WebViewDialog
import app.room.listeners.BoxSelectDialog
import app.room.mic.MicPermissionCallback
import com.alibaba.android.arouter.launcher.ARouter
import app.wallet.recharge.FirstChargePurchaseDialog
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.router.AWalletService

class FragmentClickListener(
    private val fragment: DialogFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = fragment as MessageDamkuDialog
                val walletService = (ARouter.getInstance()
                    .build("/module_wallet/AWalletServiceImpl")
                    .navigation() as AWalletService)
                walletService.observeBalance(MessageDamkuDialog.BalanceCallback(fragment))
            }

            1 -> {
                val fragment = fragment as BoxSelectDialog
                fragment.listener?.confirm("composes")
            }

            2 -> {
                val self = fragment as GameSingingDialog
                // A null bonusConfig and an empty configs list both give switch=0. For example,
                // room 88 with configs builds the rule URL followed by ?room_number=88&switch=1.
                val mode = if (self.bonusConfig?.configs.isNullOrEmpty())
                    "&switch=0"
                else
                    "&switch=1"
                val url =
                    WebUrls.tonalityRuleUrl + "?room_number=${self.roomId}$mode"
                WebViewDialog(url).let {
                    it.show(self.parentFragmentManager, it.tag)
                }
            }

            3 -> {
                val self = fragment as SelfDialog
                // The branch depends on the button label text. A label equal to this literal goes
                // through the permission request, and any other label reports "open_mic" straight
                // away and closes the dialog.
                if (self.binding.tvMic.text == "开麦") {
                    val resultListener = ResultListener(self)
                    // The top activity must be a FragmentActivity for PermissionX. A null or other
                    // activity makes this cast throw.
                    val activity = ActivityUtils.getTopActivity() as FragmentActivity
                    // Ask for the microphone permission before opening the mic
                    val request = PermissionX.init(activity)
                        .permissions(listOf(*arrayOf("android.permission.RECORD_AUDIO")))
                    request.onExplainRequestReason(ExplainReasonHandler())
                    request.onForwardToSettings(SettingsRedirectHandler())
                    // The permission result reaches the dialog through ResultListener, which wraps
                    // it in MicPermissionCallback.
                    request.request(MicPermissionCallback(resultListener))
                } else {
                    self.onResult?.invoke("open_mic")
                    self.dismiss()
                }
            }

            else -> {
                (fragment as FirstChargePurchaseDialog).dismiss()
            }
        }
    }
}
