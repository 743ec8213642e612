package app.message.ui

import android.app.Activity
import android.view.View
import app.room.dialog.OnSeatManagerDialog
import app.util.launch
import com.star.cosmo.common.ktx.AppSessionKt
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.ui.WalletActivityV2
import wallet.MiniAppCallback
import wallet.MiniAppPayCallback
import wallet.WePayCallback
import com.star.cosmo.message.ui.global.GlobalMessageActivity
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

/** Shared click listener; kind selects which screen's handler runs on target. */
class DialogClickListenerThree(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // World channel: send the typed text as a world message; it comes back through
                // the group message like everyone else's.
                val activity = target as GlobalMessageActivity
                val content = activity.mBinding.editText.text.toString()
                if (content.isBlank()) {
                    ToastUtils.show("内容不可为空")
                    return
                }
                val viewModel = activity.viewModel
                viewModel.launch {
                    viewModel.repository.sendWorldMsg(1, content, null).catch {
                        viewModel.errorMessage.value = it.message
                    }.collect {
                        if (it.code == 200) activity.mBinding.editText.setText("") else ToastUtils.show(it.msg)
                    }
                }
            }

            // Guild search: the back text.
            2 -> (target as Activity).finish()

            // Seat menu: cancel.
            4 -> (target as OnSeatManagerDialog).dismiss()

            // Wallet, order confirmed: the chosen tab's channel creates the order of the selected
            // charge and opens its pay page (tab 0 Alipay, tab 1 WeChat by the client type).
            5 -> {
                val activity = target as WalletActivityV2
                val charge = activity.selectedCharge!!
                val config = AppSessionKt.getThirdPartyConfig()
                if (activity.selectedTab == 0) {
                    if (config.payChannel.app_alipay != 0) {
                        activity.loadingDialog.toggleVisibility(true)
                        activity.viewModel.loadChannelsPage(charge.id, null, MiniAppPayCallback(activity))
                    }
                } else if (config.clientType == 1) {
                    activity.loadingDialog.toggleVisibility(true)
                    activity.viewModel.loadChannels(charge.id, null, WePayCallback(activity))
                } else if (config.clientType == 5) {
                    activity.loadingDialog.toggleVisibility(true)
                    activity.viewModel.loadRecords(charge.id, null, MiniAppCallback(activity))
                }
            }
        }
    }
}
