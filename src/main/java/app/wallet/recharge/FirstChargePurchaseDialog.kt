/*
 * Shows one first-charge offer as a bottom sheet, lets the user choose between two pay containers,
 * starts the purchase, and closes itself when a FirstChargeEvent arrives. Name, price and itemId
 * are read from the fragment arguments in onCreate, where the sheet also registers with the
 * default EventBus; onDestroy unregisters it and clears the dismiss listener. payType is shared
 * state: the container clicks set it to 1 or 2, onStart sets it to 2 unless it is already 1, and
 * FirstChargeCertCallback reads it together with itemId, viewModel and certDialog.
 */
package app.wallet.recharge

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.star.cosmo.common.event.FirstChargeEvent
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.wallet.ui.WalletViewModel
import app.dialog.CommonDialog
import app.message.ui.ActionButtonListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.symimi.mycy.R
import com.blankj.utilcode.util.SizeUtils
import util.ImageTransform

class FirstChargePurchaseDialog : FirstChargeBaseBottomSheet() {

    /**
     * Invoked just before dismiss(), both from the close button and on a FirstChargeEvent; set to
     * null in onDestroy.
     */
    var dismissListener: DismissListener? = null

    var certDialog: CommonDialog? = null

    var alipayContainer: LinearLayoutCompat? = null
    var wechatContainer: LinearLayoutCompat? = null

    val viewModel: WalletViewModel by viewModels()

    lateinit var goodsName: String
    lateinit var goodsPrice: String
    var itemId: Int = -0

    var payType = 0

    interface DismissListener {
        fun onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheet)
        // If the arguments bundle is missing, the !! throws here. A missing goodsName or
        // goodsPrice key gives an empty string, and a missing itemId gives 0 from getInt.
        goodsName = arguments?.getString("goodsName", "")!!
        goodsPrice = arguments?.getString("goodsPrice", "")!!
        itemId = arguments?.getInt("itemId")!!

        // The sheet stays registered from onCreate to onDestroy, so an event can arrive while it
        // is stopped. For that reason onFirstChargeEvent waits in withResumed until the lifecycle
        // is at least RESUMED before it dismisses.
        EventBus.getDefault().register(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_first_charge_purchase_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)

        ImageTransform.setRadius(SizeUtils.dp2px(10F), ivClose)

        ivClose.setOnClickListener {
            dismissListener?.onDismiss()
            dismiss()
        }

        alipayContainer = view.findViewById(R.id.alipayContainer)
        // Each click looks both containers up again and swaps their two background drawables, so
        // the highlighted container matches the payType just set.
        alipayContainer?.setOnClickListener {
            payType = 1
            view.findViewById<LinearLayoutCompat>(R.id.alipayContainer)
                .setBackgroundResource(R.drawable.common_select_line_a488fc_8_radius)
            view.findViewById<LinearLayoutCompat>(R.id.wechatContainer)
                .setBackgroundResource(R.drawable.common_select_line_f8f9fd_8_radius)
        }
        wechatContainer = view.findViewById(R.id.wechatContainer)
        wechatContainer?.setOnClickListener {
            payType = 2
            view.findViewById<LinearLayoutCompat>(R.id.alipayContainer)
                .setBackgroundResource(R.drawable.common_select_line_f8f9fd_8_radius)
            view.findViewById<LinearLayoutCompat>(R.id.wechatContainer)
                .setBackgroundResource(R.drawable.common_select_line_a488fc_8_radius)
        }
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            ActionButtonListener(this@FirstChargePurchaseDialog, 3).onClick(it) // checkRecharge of this offer (itemId)
        }

        tvName.text = goodsName
        tvPrice.text = goodsPrice

    }

    override fun onDestroy() {
        super.onDestroy()
        dismissListener = null
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirstChargeEvent(event: FirstChargeEvent) {
        Log.d("FirstChargePurchaseDial", "FirstChargeEvent: ${event.toJson()}")

        lifecycleScope.launch {
            lifecycle.withResumed {
                dismissListener?.onDismiss()
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; an Alipay choice is kept when returning from a payment app.
        if (payType != 1) myAccentResource()
    }

    // WeChat pay is preselected when the sheet is shown
    private fun myAccentResource() {
        alipayContainer?.setBackgroundResource(R.drawable.common_select_line_f8f9fd_8_radius)
        wechatContainer?.setBackgroundResource(R.drawable.common_select_line_a488fc_8_radius)
        // Setting payType here keeps it in step with the highlighted container. The containers are
        // already found, because onViewCreated runs before onStart.
        payType = 2

    }

}
