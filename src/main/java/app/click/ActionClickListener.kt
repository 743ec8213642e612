/*
 * Routes a view click to one of seven behaviours, chosen by the integer action given at
 * construction, and casts the stored target to the type that behaviour expects. Actions 0 to 5
 * each name one target type, and any other value falls through to the last branch. A target of the
 * wrong type for its action fails with a ClassCastException only when clicked. Several branches
 * read fields of the target and pass them to popups, dialogs or a coroutine, so the target must
 * have its views and view model ready before a click arrives.
 */
package app.click

import android.graphics.PointF
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.binding.layout.BannerListBinding
import app.ui2.bindChannelCodeCoroutine
import channel.BindChannelFragment
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.star.cosmo.business.ui.noble.NobleActivity
import com.star.cosmo.mine.ui.decoration.BoxDescDialog
import com.star.cosmo.room.view.NumSelectAttachPopup
import app.config.WebUrls
import app.util.launch
import app.mine.decoration.NumSelectCallback
import app.room.dialog.CapsuleToysDialog
import app.room.dialog.WebViewDialog
import app.room.dialog.WishPurchaseCoinDialog
import app.room.dialog.MakeWishSelectDialog
import toast.ToastUtils

// Shared click handler; the action value selects which screen's click is handled.
class ActionClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val target = target as com.star.cosmo.common.view.PasswordInputView
                val etPassword = target.editText
                // The cursor position is read before the transformation is swapped so it can be
                // put back afterwards, because swapping the method moves the cursor.
                val selectionIndex = etPassword?.selectionEnd
                if (etPassword != null) {
                    // Toggle between hidden and plain text
                    val isPwdHidden = etPassword.transformationMethod is PasswordTransformationMethod
                    // A null transformation shows plain text, so a masked field becomes readable
                    // and a readable one is masked again.
                    val method = if (isPwdHidden) null
                    else PasswordTransformationMethod.getInstance()
                    etPassword.transformationMethod = method
                    // The restore is skipped when there is no selection, which a negative
                    // selectionEnd signals.
                    if (selectionIndex != null && selectionIndex >= 0) {
                        etPassword.setSelection(selectionIndex)
                    }
                    // This is called after the swap, so the target sees the new masked or plain
                    // state.
                    target.onPasswordToggled()
                }
            }
            1 -> {
                val target = target as NobleActivity
                val binding = target.binding as BannerListBinding
                // This only hides the banner container; nothing in this handler shows it again.
                binding.container.visibility = View.GONE
            }
            2 -> {
                val target = target as BindChannelFragment
                val inputCode = target.inputCode
                val code = inputCode?.text.toString()
                // An empty code shows a toast and sends no request.
                if (code.isEmpty()) {
                    ToastUtils.show("请输入邀请码")
                } else {
                    val viewModel = target.viewModel
                    val callback = BindChannelFragment.Callback(target)
                    // The bind request runs in the view model's scope, and its outcome reaches the
                    // fragment through the callback built from it.
                    viewModel.launch { bindChannelCodeCoroutine(viewModel, code, callback) }
                }
            }
            3 -> {
                val target = target as BoxDescDialog
                val location = IntArray(2)
                target.tvPrice.getLocationOnScreen(location)
                // These values give the anchor at the horizontal centre of the price view's bottom
                // edge; for a view at screen position (100, 400) that is 80 wide and 30 tall, this
                // gives centerX 140 and bottom 430.
                val centerX = location[0] + target.tvPrice.width / 2
                val bottom = location[1] + target.tvPrice.height
                val tv = target.tvPrice
                val popup = NumSelectAttachPopup(tv.context)
                target.context
                // Popup anchored below the centre of the price view
                val popupInfo = PopupInfo()
                popupInfo.autoOpenSoftInput = false
                popupInfo.touchPoint = PointF(centerX.toFloat(), bottom.toFloat())
                popupInfo.popupPosition = PopupPosition.Bottom
                // The popup is destroyed when dismissed, so each click builds a new one.
                popupInfo.isDestroyOnDismiss = true
                popup.popupInfo = popupInfo
                popup.show() as NumSelectAttachPopup
                // The callback is attached after show and receives the popup, the price view and
                // the dialog.
                popup.setCallback(NumSelectCallback(popup, tv, target))
            }
            4 -> {
                val target = target as CapsuleToysDialog
                val url = WebUrls.eggBillboardUrl
                val webViewDialog = WebViewDialog(url)
                val bundle = Bundle()
                // The dialog's arguments carry showClose set to false.
                bundle.putBoolean("showClose", false)
                webViewDialog.arguments = bundle
                // The dialog is shown through the capsule dialog's parent fragment manager.
                webViewDialog.show(target.parentFragmentManager, webViewDialog.tag)
            }
            5 -> {
                val target = target as MakeWishSelectDialog
                target.dismiss()
            }
            else -> {
                // This branch is reached for every action other than 0 to 5, so any such value
                // needs a WishPurchaseCoinDialog target.
                val target = target as WishPurchaseCoinDialog
                target.dismiss()
            }
        }
    }
}
