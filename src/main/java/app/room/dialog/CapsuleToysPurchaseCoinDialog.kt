/*
 * Shows a bottom-sheet style dialog for buying coins in a capsule-toy activity. onCreate builds
 * the repository, onCreateView inflates the binding, and onViewCreated reads the activity id,
 * starts the balance and activity loads, and wires the buttons. The purchase button hands the
 * entered amount to CapsuleToysPurchaseCoinDialogBuy, which calls buy only for a positive count.
 * buy depends on both the repository and gameActBean, so it can only reach the server after the
 * load has filled gameActBean. When the fragment is destroyed, resultCallback receives an empty
 * string.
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
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.GameActBean
import app.databinding.CapsuleToysBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import room.chat.MessageClickListener
import top.symimi.mycy.R
import toast.ToastUtils

/**
 * resultCallback is invoked with "" from onDestroy, so the caller hears about every teardown,
 * whether or not a purchase succeeded.
 */
class CapsuleToysPurchaseCoinDialog(@JvmField val resultCallback: ((String) -> Unit)?) : DialogFragment() {
    lateinit var binding: CapsuleToysBinding
    var repository: RoomCommonRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.full_screen_room_emoji_BottomSheetStyle)
        // The repository exists from onCreate onward; buy calls it with ?., so a null repository
        // gives a null response and the failure branch.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and is assigned only here, so CapsuleToysPurchaseCoinDialogBuy may
        // read etInputNum only after the view exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.room_capsule_toys_purchase_coin, container, false)
        return binding.root
    }

    var actId = 0
    /**
     * buy returns without any request while this is null.
     */
    @JvmField var gameActBean: GameActBean? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_RESIZE shrinks the dialog window when the soft keyboard opens, which keeps the
        // amount field in view.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // If there are no arguments, or no "act" key, actId falls back to 0.
        actId = arguments?.getInt("act") ?: 0
        arguments?.getInt("price")
        // Balance and activity loading run as separate lifecycleScope coroutines, so they proceed
        // independently and are cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            loadBalance(this@CapsuleToysPurchaseCoinDialog)
        }
        // The loading view is shown before the loader coroutine starts, and its reference is
        // passed to that loader.
        val loadingWeakReference = loadingDialog("加载中...")
        loadingWeakReference.show()
        // The goods of the activity fill the card; the loader dismisses the loading view.
        lifecycleScope.launch {
            CapsuleToysActivityLoader(this@CapsuleToysPurchaseCoinDialog, loadingWeakReference).load()
        }
        binding.ivClose.setOnClickListener(DialogButtonClickListener(this, 0))
        binding.ivMinus.setOnClickListener(DialogClickListener(this, 0))
        binding.ivAdd.setOnClickListener(MessageClickListener(this, 1))
        binding.tvBalance.setOnClickListener {
            WalletNavRunnable(this, 0).run()
        }
        binding.ivPurchase.setOnClickListener {
            // Non-numeric text parses to 0, so "abc" or an empty field produces the "enter an
            // amount" toast instead of a purchase.
            lifecycleScope.launch(block = CapsuleToysPurchaseCoinDialogBuy(this))
        }
    }

    companion object {
        /**
         * This is passed to setStyle as the style value; 0 is the same value as
         * DialogFragment.STYLE_NORMAL.
         */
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
     * n is always positive when buy is called from CapsuleToysPurchaseCoinDialogBuy, because that
     * class returns early for counts of zero or less.
     */
    suspend fun buy(n: Int) {
        // If gameActBean was never set because the activity list had not loaded, nothing is bought.
        val buyGoods = repository?.buyGoods((gameActBean ?: return).goods_list.id, n)
        // Code 200 shows the coins bought (CapsuleToysPurchaseSuccessDialog) and closes the dialog;
        // any other code, or a null response, leaves it open with a toast.
        withContext(Dispatchers.Main, BuyGoodsCoroutine(buyGoods, this@CapsuleToysPurchaseCoinDialog, n, null) as suspend CoroutineScope.() -> Any?)
    }
}
