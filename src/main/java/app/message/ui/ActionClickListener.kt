/*
 * Handles a click by casting an untyped target to the type that the integer kind expects, then
 * running that type's action. The actions are: grab a headline, confirm a box decompose, open a
 * love-rank receiver's profile, pick a prize, open the kick-out dialog, jump an order list back to
 * its newest page, show the first-charge dialog, or share from a drawer. If kind and target do not
 * match, the cast throws ClassCastException.
 */
package app.message.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.FirstChargeDialog
import views.visible
import router.RouterBuilder
import app.room.dialog.GameSingingDialog
import app.room.dialog.KickoutReasonDialog
import app.room.dialog.OnSeatManagerDialog
import app.room.listeners.BoxDecomposeDialog
import room.roombase.coroutines.FirstChargeWalletCallback
import app.user.LoginManager
import toast.ToastUtils
import com.star.cosmo.message.ui.global.GlobalMessageActivity
import com.star.cosmo.room.bean.LoveRankBean
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import com.star.cosmo.room.view.drawer.ListDrawerPopupView
import room.message.RoomOrderMessageFragment

class ActionClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as GlobalMessageActivity
                val viewModel = activity.viewModel
                viewModel.fetchGrabHeadlinesIndex()
                val headlines = viewModel.grabHeadline.value
                // A toast is shown unless the headline is present and active and the user's level
                // meets the configured minimum. A missing user counts as level 0, so a limit of 5
                // rejects them with the level toast.
                val msg = if (headlines != null && headlines.is_active) {
                    val userInfo = LoginManager.getInstance().getLoginUserInfo()?.userInfo
                    val userLevel = userInfo?.user_level ?: 0
                    if (userLevel >= headlines.grab_headlines_base_config.limit_min_level) {
                        // A null price becomes 0 before toInt, so the dialog still opens with a
                        // price of 0.
                        val price = activity.viewModel.grabHeadline.value?.grab_headlines_price
                            ?: 0
                        MessageDamkuDialog(price.toInt(), MessageDamkuListener(activity)).let {
                            it.show(activity.supportFragmentManager, it.tag)
                        }
                        // Returning here skips the toast at the end, which is only for the two
                        // rejection messages.
                        return
                    } else {
                        "等级未达到 ${headlines.grab_headlines_base_config.limit_min_level} 级"
                    }
                } else {
                    "抢头条时间为15~20点前10分钟"
                }
                ToastUtils.show(msg)
            }

            1 -> {
                val activity = target as BoxDecomposeDialog
                // A quantity of 0 or less only shows an error, and onConfirm is called only for a
                // positive count.
                if (activity.quantity <= 0) {
                    ToastUtils.showError("数量不能小于等于0")
                } else {
                    activity.onConfirm(activity.quantity)
                }
            }

            2 -> {
                val item = target as LoveRankBean.LoveRankBeanItem
                // A user_id of 0 marks a hidden receiver, so a toast is shown instead of opening a
                // profile page with id 0.
                if (item.receiver_user_info.user_id == 0) {
                    ToastUtils.showError("神秘人")
                } else {
                    RouterBuilder.build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", item.receiver_user_info.user_id)
                        .navigation()
                }

            }

            3 -> {
                val self = target as GameSingingDialog
                self.prizeId(1)
            }

            4 -> {
                val self = target as OnSeatManagerDialog
                KickoutReasonDialog(self.roomInfo, self.seatIndex).let {
                    it.show(self.parentFragmentManager, it.tag)
                }
                self.dismiss()
            }

            5 -> {
                val self = target as RoomOrderMessageFragment
                // The !! throws if the fragment's binding is null, for example after its view is
                // gone.
                val recyclerView = self.mBinding!!.listView
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                layoutManager.scrollToPosition(0)
                val tvNewMessages = self.mBinding!!.countText
                tvNewMessages.visible(false)
                // The page counter is reset to 1 before reloading, so later paging continues from
                // the first page rather than the old position.
                self.pageNumber = 1
                self.loadMessages(1)
            }

            6 -> {
                val self = target as androidx.fragment.app.Fragment
                FirstChargeDialog().let {
                    // The dialog gets the first-charge data held by LoginManager and a wallet
                    // callback bound to the dialog itself, and it is shown through the host
                    // fragment's child fragment manager.
                    it.charges = LoginManager.firstCharge
                    it.listener = FirstChargeWalletCallback(it)
                    it.show(self.childFragmentManager, it.tag)
                }
            }

            else -> {
                // Every kind above 6, as well as any negative kind, ends up here and is treated as
                // a share from the drawer.
                val self = target as ListDrawerPopupView
                self.listener?.onShare()
                self.dismiss()
            }
        }
    }
}
