/*
 * Full-screen dialog that shows one wish gift, parsed from JSON in its arguments, and lets the
 * user put a wish coin toward it. onCreateView sets the binding, onCreate builds the repository,
 * and onViewCreated copies the room, rule and gift ids from the arguments into fields.
 * WishSubmitCall then reads those fields to build the redeem request. On a 200 reply it closes the
 * dialog, and on a 500 reply it reports "not_enough_coin" to the caller.
 */
package app.room.dialog

import android.view.WindowManager
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.WishItemBase
import app.click.ActionClickListener
import com.blankj.utilcode.util.GsonUtils
import app.noble.ui.ClickHandler
import toast.ToastUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.WishsBean
import com.star.cosmo.room.view.WishItemView
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import top.symimi.mycy.R

/**
 * resultCallback gets "not_enough_coin" from WishSubmitCall on a 500 reply and an empty string
 * from onDestroy, so one dialog can report both.
 */
class MakeWishSelectDialog(
    private val resultCallback: ((String) -> Unit)?
) : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WishItemBase

    private var roomId: Int = 0

    private var repository: RoomCommonRepository? = null

    private var act: Int = 0

    private var wishGift: Int = 0

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The dialog is normally not created yet at this point, so the soft input mode is set
        // again in onCreateDialog.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.full_screen_dialog_enable_touch
        )
        // WishSubmitCall reads this repository; it stays null until onCreate runs.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setCancelable(true)
        return dialog
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        dialog?.setCanceledOnTouchOutside(true)
        val wishBeanJson = arguments?.getString("wish_bean", "")
        // With no arguments Bundle, DEFAULT_VALUE (0) is used, and Bundle.getInt also returns 0
        // for a missing key, so both cases look the same.
        act = arguments?.getInt("act") ?: DEFAULT_VALUE
        arguments?.getInt("root_act")
        roomId = arguments?.getInt("room_id") ?: DEFAULT_VALUE
        wishGift = arguments?.getInt("wish_gift") ?: DEFAULT_VALUE
        val wish = GsonUtils.fromJson(
            wishBeanJson,
            WishsBean.Bingo::class.java
        )
        // The price is shown as its toString text, for example 520 becomes "520".
        binding.wishItem.setGiftInfo(wish.gift_img, wish.gift_price.toString(), wish.gift_name)
        // The item only displays the gift here; its own button is put into the DISABLE_BTN state.
        binding.wishItem.setWishState(WishItemView.WishState.DISABLE_BTN)
        binding.imageSecond.setOnClickListener(ClickHandler(this, 4))
        binding.imageFirst.setOnClickListener(ActionClickListener(this, 5))

        binding.contentLayout.setOnClickListener(NoOpClickListener3())
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including after a successful submit has dismissed the dialog.
        resultCallback?.invoke("")
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Inflated without attaching to the parent; the fragment host attaches the returned root.
        val inflate = DataBindingUtil.inflate<WishItemBase>(
            layoutInflater,
            R.layout.room_make_a_wish_select_layout,
            viewGroup,
            false
        )
        binding = inflate
        return inflate.root
    }

    /**
     * Lambda class to execute request.
     */
    internal class WishSubmitCall(private val dialog: MakeWishSelectDialog) : suspend (CoroutineScope) -> Unit {
        /**
         * For act 3, roomId 42 and wishGift 0, params are rule_id 3 and number 1, and extra holds
         * room_id 42, wish_coin_rule_id 3 and use_wish_coin 1, with no wish_gift key.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            val repository = dialog.repository
            val response: BaseResponse<String>? = if (repository != null) {
                val params = JSONObject()
                params.put("rule_id", dialog.act)
                params.put("number", 1)
                val put = JSONObject().put("room_id", dialog.roomId)
                if (dialog.wishGift != 0) {
                    put.put("wish_gift", dialog.wishGift)
                }
                if (dialog.act != DEFAULT_VALUE) {
                    put.put("wish_coin_rule_id", dialog.act)
                }
                put.put("use_wish_coin", 1)
                // extra is sent as a serialized JSON string, not as a nested object.
                params.put("extra", put.toString())
                // If the repository has no API, the lambda yields null and the final branch shows
                // the toast.
                executeRequest { repository.api?.redeemActivity(RoomCommonRepository.toRequestBody(params)) }
            } else {
                null
            }
            if (response != null && response.code == 200) {
                ToastUtils.show("已投许愿币")
                dialog.dismiss()
            } else if (response != null && response.code == 500) {
                ToastUtils.show(response.msg)
                dialog.resultCallback?.invoke("not_enough_coin")
            } else {
                // Any other code, or no response at all, only shows a toast and leaves the dialog
                // open.
                ToastUtils.show(response?.msg)
            }
        }
    }

    companion object {
        /**
         * Zero acts as the "not given" value for act, roomId and wishGift.
         */
        val DEFAULT_VALUE = 0
    }
}
