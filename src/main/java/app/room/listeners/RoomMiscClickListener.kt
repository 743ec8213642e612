/*
 * Runs one of six actions on a click, chosen by the action code, with target cast to the type that
 * branch expects. The branches decrement a box dialog's count, open a charm receiver's profile,
 * submit a coin purchase on an IO coroutine, and open a box's rule web page. The rest scroll a
 * message list to the top or request the microphone permission for the bottom bar. No state is
 * kept between clicks; each branch reads what it needs from its target.
 */
package app.room.listeners

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.config.WebUrls
import app.databinding.MessagePageBinding
import app.room.dialog.GamePurchaseCoinDialog
import app.room.dialog.GamePurchaseCoinDialogSubmit
import app.room.mic.MicPermissionCallback
import com.star.cosmo.room.bean.CharmBean
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import com.star.cosmo.room.view.bottombar.BottomBarView
import app.permissions.explain.ExplainReasonHandler
import app.permissions.settings.SettingsRedirectHandler
import kotlin.collections.listOf
import router.RouterBuilder
import kotlinx.coroutines.launch
import com.permissionx.guolindev.PermissionX
import room.message.MessagePageFragment
import toast.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Click listener that runs one of several actions on [target], chosen by [action].
 */
class RoomMiscClickListener(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // BoxActionDialog: decrement
                val dialog = target as BoxComposeDialog
                // An empty or non-numeric field is ignored
                var count: Int = dialog.binding.etInputNum.text.toString().toIntOrNull() ?: return
                // Values of 1 or less are left unchanged, so this button never takes the count
                // below 1. For example, 5 becomes 4.
                if (count > 1) {
                    count -= 1
                    dialog.binding.etInputNum.setText(count.toString())
                }
            }
            1 -> {
                // Open the receiver's profile
                val item = target as CharmBean.CharmBeanItem
                // A receiver id of 0 shows a toast instead of opening a profile.
                if (item.receiver_user_info.user_id == 0) {
                    ToastUtils.show("\u795e\u79d8\u4eba")
                } else {
                    RouterBuilder.build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", item.receiver_user_info?.user_id ?: 0)
                        .navigation()
                }
            }
            2 -> {
                // GamePurchaseCoinDialog: purchase submit (coroutine)
                val dialog = target as GamePurchaseCoinDialog
                // The submit work in GamePurchaseCoinDialogSubmit runs on a new IO-dispatched
                // scope that is not stored, so nothing here can cancel it.
                CoroutineScope(Dispatchers.IO).launch(
                    kotlin.coroutines.EmptyCoroutineContext,
                    kotlinx.coroutines.CoroutineStart.DEFAULT,

                    GamePurchaseCoinDialogSubmit(dialog),

                )
            }
            3 -> {
                // RoomSelectGiftDialog: open the web page of the selected box
                val dialog = target as RoomSelectGiftDialog
                val boxInfo: Any? = dialog.ivBoxInfo?.tag
                // The box is read from the info view's tag, and a missing view or a tag of another
                // type skips navigation. For id 7 the url is the rule url followed by "?id=7".
                if (boxInfo is GiftListBean.Box) {
                    val id: Int = boxInfo.id
                    RouterBuilder.build("/module_web/WebActivity")
                        .withString("url", WebUrls.blindBoxRuleUrl + "?id=" + id)
                        .navigation()
                }
            }
            4 -> {
                // MessagePageFragment: scroll to top
                val fragment = target as MessagePageFragment
                val binding =
                    fragment.mBinding
                // Throws if mBinding is null or is not a MessagePageBinding.
                val messagePageBinding = binding!! as MessagePageBinding
                messagePageBinding.listView.smoothScrollToPosition(0)
            }
            else -> {
                // BottomBarView: mic permission request
                val bar = target as BottomBarView
                val cb =
                    BottomBarView.SuccessHandler(bar)
                val permissions: Iterable<String?> = listOf(
                    *arrayOf(
                        Manifest.permission.RECORD_AUDIO
                    ).copyOf(1)
                )
                val topActivity =
                    com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                val activity = topActivity as FragmentActivity
                // Requests RECORD_AUDIO from the top activity through PermissionX. The explain and
                // settings handlers cover denials, and MicPermissionCallback receives the result,
                // wrapping the bar's SuccessHandler.
                val pendingBundle = PermissionX.init(activity).permissions(permissions.toList())
                pendingBundle.onExplainRequestReason(ExplainReasonHandler())
                pendingBundle.onForwardToSettings(SettingsRedirectHandler())
                pendingBundle.request(MicPermissionCallback(cb))
            }
        }
    }
}
