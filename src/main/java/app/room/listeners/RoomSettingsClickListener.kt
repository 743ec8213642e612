/*
 * Runs one of seven actions on a click, chosen by the action code, with target cast to that
 * branch's type. The branches raise a box dialog's count up to the item's count, press back in the
 * settings activity, open a contribution sender's profile, and close a purchase success dialog.
 * They also refresh a notice list from its first page and pass a mic toggle to the bottom bar's
 * listener. Any code other than 0 to 5 falls to the wallet back-press branch.
 */
package app.room.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MessagePageBinding
import app.room.dialog.GamePurchaseSuccessDialog
import com.star.cosmo.mine.bean.BoxItemBean
import com.star.cosmo.mine.ui.settings.GeneralSettingActivity
import com.star.cosmo.room.bean.ContributionBean
import com.star.cosmo.room.view.bottombar.BottomBarView
import com.star.cosmo.wallet.ui.WalletActivity
import router.RouterBuilder
import room.message.RoomNoticeFragment
import toast.ToastUtils
import views.ViewUtils

/**
 * Click listener that runs one of several actions on [target], chosen by [action].
 */
class RoomSettingsClickListener(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // BoxActionDialog: increment, limited by the item count
                val dialog = target as BoxComposeDialog
                // An empty or non-numeric field is ignored
                var count: Int = dialog.binding.etInputNum.text.toString().toIntOrNull() ?: return
                val item: BoxItemBean.Item? =
                    dialog.item
                // The count rises only while it is below item_num, and a null item counts as 0, so
                // then nothing rises. With item_num 3, 2 becomes 3 and 3 stays 3.
                if (count < (item?.item_num ?: 0)) {
                    dialog.binding.etInputNum.setText((++count).toString())
                }
            }
            1 -> {
                // GeneralSettingActivity: back pressed
                val activity = target as GeneralSettingActivity
                activity.onBackPressed()
            }
            2 -> {
                // Open the sender's profile
                val item = target as ContributionBean.ContributionBeanItem
                // A sender id of 0 shows a toast instead of opening a profile.
                if (item.sender_user_info.user_id == 0) {
                    ToastUtils.show("\u795e\u79d8\u4eba")
                } else {
                    RouterBuilder.build("/module_main/PersonalHomePageActivity")
                        .withInt(
                            "extraCommon",
                            item.sender_user_info?.user_id ?: 0
                        )
                        .navigation()
                }
            }
            3 -> {
                // GamePurchaseSuccessDialog: close
                val dialog = target as GamePurchaseSuccessDialog
                dialog.dismiss()
            }
            4 -> {
                // RoomNoticeFragment: scroll to top, hide the unread count, load page 1
                val fragment = target as RoomNoticeFragment
                val binding =
                    fragment.mBinding
                val messagePageBinding = binding!! as MessagePageBinding
                // Throws if the list's layout manager is not a LinearLayoutManager. Unlike the
                // smooth scroll used for the message page, this jump is instant.
                val layoutManager = messagePageBinding.listView.layoutManager
                (layoutManager as LinearLayoutManager).scrollToPosition(0)
                val messagePageBinding2 = fragment.mBinding!! as MessagePageBinding
                ViewUtils.setVisible(messagePageBinding2.countText, false)
                // pageNumber is reset to 1 before loadMessages(1), so that load starts from the first
                // page.
                fragment.pageNumber = 1
                fragment.loadMessages(1)
            }
            5 -> {
                // BottomBarView: mic toggle
                val bar = target as BottomBarView
                val listener =
                    bar.listener
                // A null listener makes the click do nothing. Otherwise the listener gets true
                // when the bar's globalView is visible and false when it is invisible or gone.
                if (listener != null) {
                    listener.onMicToggle(bar.globalView.visibility == View.VISIBLE)
                }
            }
            else -> {
                // WalletActivity: back pressed
                val activity = target as WalletActivity
                activity.onBackPressed()
            }
        }
    }
}
