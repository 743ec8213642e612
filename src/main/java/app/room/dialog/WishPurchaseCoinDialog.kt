/*
 * Shows a dialog for buying wish coins. It displays the price passed in its arguments and an
 * avatar fetched with otherUserInfo, then switches between a coin card and a SKU panel. btnConfirm
 * sends the amount typed in etCount through WishPurchaseCoinDialogBuy to buy. buy posts the
 * activity id and count through pointBuy. The dialog closes on code 200; any other result shows
 * the server message. A global layout listener watches for the soft keyboard and moves the
 * recharge button while the keyboard is open. When the fragment is destroyed, resultCallback
 * receives an empty string.
 */
package app.room.dialog

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import coil.load
import app.databinding.WishPurchaseCoinBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ktx.round
import org.json.JSONObject
import top.symimi.mycy.R
import toast.ToastUtils

/**
 * resultCallback is invoked with "" from onDestroy, after both a successful purchase and a plain
 * close.
 */
class WishPurchaseCoinDialog(
    @JvmField val resultCallback: ((String) -> Unit)?
) : DialogFragment() {
    lateinit var binding: WishPurchaseCoinBinding
    var repository: RoomCommonRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.full_screen_room_emoji_BottomSheetStyle)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_wish_purchase_coin, container, false)
        return binding.root
    }

    /**
     * price is only shown in tvPrice; the body that buy sends contains activity_id and buy_num but
     * not the price.
     */
    private var price = 0
    private var actId = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        actId = arguments?.getInt("act") ?: 0
        // A missing argument or key leaves price at 0, so the text shows "0".
        price = arguments?.getInt("price") ?: 0
        // The avatar replaces the local coin image only when the response code is 200; a null
        // response or any other code keeps the image set below.
        lifecycleScope.launch {
            repository?.otherUserInfo(JSONObject().apply {
                put("auid", getAuid())
            })?.let {
                if (it.code == 200) {
                    binding.ivGoods.load(it.data?.avatar) {
                        placeholder(R.mipmap.room_wish_coin_l)
                    }
                }
            }
        }
        binding.ivGoods.load(R.mipmap.room_wish_coin_l)
        binding.tvPrice.text = "$price"
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnBuy.setOnClickListener {
            // btnBuy only reveals vsBuy; the purchase itself starts from btnConfirm.
            binding.vsBuy.isVisible = true
        }
        round(com.blankj.utilcode.util.SizeUtils.dp2px(30.0f), binding.tvCoinIcon)
        round(com.blankj.utilcode.util.SizeUtils.dp2px(30.0f), binding.ivCoin)
        binding.tvCoinIcon.setOnClickListener {

        }
        // ivCoin and btnCancel set cvCoin and llSku to opposite values, so after either click
        // exactly one of the two is visible.
        binding.ivCoin.setOnClickListener {
            binding.cvCoin.isVisible = false
            binding.llSku.isVisible = true
        }
        binding.etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.btnConfirm.setOnClickListener {
            // Text that does not parse to a positive number produces a toast and sends no request.
            lifecycleScope.launch(block = WishPurchaseCoinDialogBuy(this))
        }
        binding.btnCancel.setOnClickListener {
            binding.cvCoin.isVisible = true
            binding.llSku.isVisible = false
        }
        binding.btnRecharge.setOnClickListener {
            run {
                app.noble.ui.DialogClickHandler(this@WishPurchaseCoinDialog, 3).onClick(it)
            }
        }

        // The listener runs on every layout pass. keypadHeight is the root height minus the bottom
        // of the visible frame. With a root height of 2000 and rect.bottom at 1200, the gap is
        // 800, which is above 300 (15%), so the keyboard counts as open. With rect.bottom at 1950,
        // the gap is 50 and nothing happens.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.root.height
            val keypadHeight = screenHeight - rect.bottom

            // 如果键盘可见
            if (keypadHeight > screenHeight * 0.15) {  // Adjust the multiplier as needed
                if (view != null) {
                    // Every layout pass that passes the check launches a new coroutine. delay(100)
                    // lets the layout settle before screen positions are read.
                    lifecycleScope.launch {
                        view.isVisible = true
                        delay(100)
                        //防止获取不到高度 显示错乱
                        val parentLoc = IntArray(2)
                        binding.root.getLocationOnScreen(parentLoc)
                        val location = IntArray(2)
                        view.getLocationOnScreen(location)
                        // view is the view returned by onCreateView, which is binding.root, so
                        // both screen positions are the same. fromTop therefore comes to 45 dp in
                        // pixels, for example 135 px at density 3.
                        val fromTop = location[1] - parentLoc[1] + com.blankj.utilcode.util.SizeUtils.dp2px(45.0f)
                        setViewMargin(
                            binding.btnRecharge,
                            top = fromTop
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        resultCallback?.invoke("")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * A null repository makes buyGoods null, which takes the else branch and passes a null message
     * to the toast.
     */
    suspend fun buy(n: Int) {
        val buyGoods = repository?.pointBuy(JSONObject().apply {
            put("activity_id", actId)
            put("buy_num", n)
        })
        // The result is handled on the main thread because both dismiss and the toast act on the
        // UI.
        withContext(Dispatchers.Main) {
            if (buyGoods?.code == 200) {
                dismiss()
            } else ToastUtils.show(buyGoods?.msg)
        }
    }
}
