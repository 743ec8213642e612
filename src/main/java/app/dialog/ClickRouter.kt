/*
 * Each click casts target to the type its kind expects and runs that screen's action, such as
 * confirming a send dialog, checking a top message's cost against the diamond balance, or
 * requesting a recharge list. A kind paired with the wrong target throws ClassCastException, and
 * any kind outside 0 to 4 takes the recharge branch.
 */
package app.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import views.setVisible
import app.message.ui.MessageTopDialog

import app.message.ui.WalletLaunchAction
import app.room.dialog.GameSingingDialog
import toast.ToastUtils
import app.request.launchRequest
import app.wallet.recharge.ChargeListCallback
import app.wallet.recharge.RechargeDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.router.AWalletService
import com.star.cosmo.mine.ui.settings.PrivacySettingActivity
import com.star.cosmo.room.view.title.LiveTitleView
import kotlinx.coroutines.launch
import top.symimi.mycy.R
import wallet.ChargeListCoroutine

// Shared click listener; kind selects which screen's handler runs on target.
class ClickRouter(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = target as CommonSendDialog
                // The dialog is dismissed before the positive callback runs, so the callback sees
                // it already closed.
                dialog.dismiss()
                dialog.listener?.positiveClick()
            }

            1 -> {
                val dialog = target as MessageTopDialog
                val content = dialog.edInput?.text.toString()
                if (content.isEmpty()) {
                    ToastUtils.show("内容不可为空")
                } else {
                    val per = dialog.getPrice()
                    val num = dialog.getTimes()
                    // Cost is price per send times the count: 10 per send over 3 sends needs 30,
                    // and a balance of 20 then takes the insufficient path.
                    val needNum = per * num
                    if (needNum > dialog.diamondBalance){
                        ToastUtils.show("钻石不足")
                        // When the balance is short, the wallet service is looked up through
                        // ARouter and asked to observe the balance with a WalletLaunchAction built
                        // on this dialog.
                        val wallet = ARouter.getInstance().build("/module_wallet/AWalletServiceImpl")
                            .navigation() as AWalletService
                        wallet.observeBalance(WalletLaunchAction(dialog))
                    }else{
                        // send is suspending, so it runs in the dialog's lifecycle scope and is
                        // cancelled if that scope ends first.
                        dialog.lifecycleScope.launch {
                            dialog.send()
                        }

                    }
                }
            }

            2 -> {
                val activity = target as PrivacySettingActivity
                activity.onBackPressed()
            }
            3 -> {
                val view = target as GameSingingDialog
                view.ruleId = 6
                val binding = view.binding
                // The default animation view is shown and the center image hidden before the
                // advanced background animation starts.
                binding.ivDefaultAnim.setVisible(true)
                view.upAnim(binding.ivDefaultAnim, view.advDefaultBgVideoUrl)
                binding.ivCenter.setVisible(false)
                binding.layoutRight.setBackgroundResource(R.mipmap.room_game_advanced_btn_bg)
                view.upAnim(binding.ivBg, view.advBgVideoUrl)
                view.redemption()
                view.bonusState()
            }

            4 -> {
                val view = target as LiveTitleView
                view.listener?.onFollowClick()
            }
            else -> {
                val view = target as RechargeDialog
                view.setSelectedTab(0)
                val model = view.viewModel
                val callback = ChargeListCallback(view)
                model.launchRequest {
                    ChargeListCoroutine(model, 2, callback).invoke(this)
                }

            }
        }
    }

}
