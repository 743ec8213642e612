/*
 * Lets the user pick a count and buy it through repository.buyGoods for the goods_list entry of
 * mGameActBean. onCreate builds the repository, and onCreateView creates the binding that
 * onViewCreated wires to the close, balance, minus, add, text and purchase controls. numCount is
 * the shared state: the text watcher writes it, and GamePurchaseCoinDialogSubmit reads it and
 * rejects zero or less before calling purchase. Each onResume shows a loading dialog and runs
 * listener on the IO dispatcher, and destroying the fragment calls purchaseListener with an empty
 * string.
 */
package app.room.dialog

import com.blankj.utilcode.util.SizeUtils
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.GameActBean
import app.databinding.PurchaseDialogBaseBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.symimi.mycy.R

class GamePurchaseCoinDialog(val num: Int, val purchaseListener: ((String) -> Unit)?) : DialogFragment() {

    lateinit var binding: PurchaseDialogBaseBinding
    var repository: RoomCommonRepository? = null
    /**
     * Must be assigned before purchase runs, because reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mGameActBean: GameActBean
    /**
     * Starts at 1, so a purchase can be submitted without editing the field; the text watcher
     * overwrites it on each edit.
     */
    internal var numCount = 1

    internal suspend fun purchase(count: Int) {
        // A null repository makes the safe call yield null, and that null response is still passed
        // on.
        val response = repository?.buyGoods(mGameActBean.goods_list.id, count)
        // The response is handled on the main thread, where the dialog's views can be touched.
        withContext(Dispatchers.Main, BuyGoodsSuspendFunction(response, this, count, null) as suspend CoroutineScope.() -> Any?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.full_screen_room_emoji_BottomSheetStyle)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_purchase_coin, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the loading dialog is shown again whenever the dialog comes back
        // to the foreground.
        val loadLoading = loadingDialog("加载中...")
        loadLoading.show()
        // Tied to the fragment lifecycle, so loading is cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            listener(loadLoading)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            GamePurchaseBalanceLoad(this@GamePurchaseCoinDialog).run()
        }

        binding.ivClose.setOnClickListener { dismiss() }

        binding.tvBalance.setOnClickListener(ActionClickListener2(this, 0))

        // Enlarge the touch area of the small quantity buttons
        util.ImageTransform.apply(SizeUtils.dp2px(30.0f), binding.ivMinus)
        binding.ivMinus.setOnClickListener {
            handleNumInput(true)
        }

        util.ImageTransform.apply(SizeUtils.dp2px(30.0f), binding.ivAdd)
        binding.ivAdd.setOnClickListener {
            handleNumInput(false)
        }

        binding.etInputNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty input counts as 0; text too long for an int leaves the count as it was.
                numCount = if (s.isNullOrEmpty()) 0 else s.toString().toIntOrNull() ?: numCount
                // For example, typing 12 shows x12 and puts it in the description, while 0 or
                // empty text leaves the label empty.
                val numStr = if (numCount == 0) "" else "x$numCount"
                binding.tvTimes.text = numStr
                binding.tvTimesDesc.text = "赠送 ${numStr} 次弹奏机会"
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.ivPurchase.setOnClickListener {
            lifecycleScope.launch(block = GamePurchaseCoinDialogSubmit(this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fires on every destroy, whether or not a purchase happened.
        purchaseListener?.invoke("")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
