/*
 * Handles clicks for two unrelated screens, selected by type. A type of 0 expects target to be a
 * LoginActivity and extra its LoginViewHolder. Any other value expects a RankLoveFragment and its
 * RankCharmPageBinding. A mismatched pairing makes the casts throw.
 */
package app.account

import android.view.View
import app.databinding.RankCharmPageBinding
import com.valtedor.account.ui.account.LoginActivity
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.room.view.RankSelectAttachPopup
import com.tencent.mmkv.MMKV
import com.blankj.utilcode.util.RegexUtils
import app.util.launchInViewModel
import room.rank.RankLoveFragment
import room.rank.RankSelectClickListener
import toast.ToastUtils

class ViewClickListener(private val target: Any, private val type: Int, private val extra: Any):View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> {
                val activity = target as LoginActivity
                val viewHolder = extra as LoginActivity.LoginViewHolder
                val phone = viewHolder.inputNumber.text.toString()
                // If the privacy box is unticked, no request is sent and no loading dialog
                // appears.
                if (!activity.privacyChecked) {
                    ToastUtils.show("请先设置隐私协议！")
                    return
                }
                // Accepts exactly eleven digits beginning with 1. Ten digits, or a leading 2,
                // falls through to the error toast.
                if (RegexUtils.isMatch("^[1]\\d{10}$", phone)) {
                    // Privacy acceptance is saved only once the number is valid.
                    MMKV.mmkvWithID("mmkv.config")!!.putBoolean("mmkv.privacy", true)
                    activity.loadingDialog.show()
                    val viewModel = activity.loginViewModel
                    viewModel.phone = phone

                    viewModel.launchInViewModel {
                        SmsCodeSender(viewModel, phone).run()
                    }
                } else {
                    ToastUtils.show("手机号码有误！")
                    return
                }
            }
            else -> {
                val rankLoveFragment = target as RankLoveFragment
                val binding = extra as RankCharmPageBinding
                val popupView = RankSelectAttachPopup(rankLoveFragment.requireContext())
                rankLoveFragment.getContext()
                val popupInfo = PopupInfo()
                // The popup anchors to selectView, keeps the soft keyboard closed and is destroyed
                // when dismissed.
                popupInfo.autoOpenSoftInput = false
                popupInfo.atView = binding.selectView
                popupInfo.isDestroyOnDismiss = true
                popupView.popupInfo = popupInfo
                popupView.show()
                popupView.setCallback(RankSelectClickListener(popupView, binding, rankLoveFragment))
            }
        }
    }


}
