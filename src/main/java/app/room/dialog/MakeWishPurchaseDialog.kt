/*
 * A full-screen dialog fragment for buying a chosen quantity of the current activity's goods. When
 * the view is created it loads the activity selected by the act argument and fills in the title,
 * goods name, price and a starting quantity of 1. On each resume it loads the balance into hot2.
 * The action icon compares price times quantity with that balance and then either opens recharge
 * or shows a confirmation whose second action buys through purchaseWish. onResult gets an empty
 * string whenever the fragment is destroyed.
 */
package app.room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.databinding.MakeWishPurchaseBinding
import toast.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.symimi.mycy.R

/**
 * onResult is invoked from onDestroy and is also passed on to the recharge dialog.
 */
class MakeWishPurchaseDialog(@JvmField val onResult: ((String) -> Unit)?) : DialogFragment() {
    /**
     * Stays null until onCreate, so every request call goes through ?. and a missing repository
     * shows up as a null result.
     */
    var repository: RoomCommonRepository? = null //数据处理类
    /**
     * Used only when there are no arguments at all; Bundle.getInt also returns 0 for a missing
     * key, so both cases give 0.
     */
    companion object { const val DEFAULT_ACT = 0 }
    lateinit var binding: MakeWishPurchaseBinding
    var act = DEFAULT_ACT

    /**
     * Set only after the activity loads with code 200 and data; wishSubmitCoroutine checks
     * isInitialized first, while purchaseWish reads it directly.
     */
    lateinit var mGameActBean: GameActBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.full_screen_room_emoji_BottomSheetStyle)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_make_a_wish_purchase_layout, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destruction, however the dialog was closed.
        onResult?.invoke("")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    override fun onResume() {
        super.onResume()
        // The IO scope only starts a lifecycleScope job, so the loader and the balance request run
        // on the fragment's main-thread scope and are cancelled with its lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            lifecycleScope.launch {
                loadingDialog("加载中...").also { dialog->
                    dialog.show()
                    dialog.get()?.msg = "加载中..."
                    lifecycleScope.launch {
                        accountInfoCoroutine(dialog)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resizes the window when the keyboard opens so the quantity field stays reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // 获取传递的 act 参数
        act = arguments?.getInt("act") ?: DEFAULT_ACT
        // A separate loader covers the activity load; gameActivityCoroutine dismisses it on Main
        // once the request returns.
        val loadingReference = loadingDialog("加载中...")
        loadingReference.show()
        CoroutineScope(Dispatchers.IO).launch {
            gameActivityCoroutine(loadingReference)
        }



        // Starts the balance check and purchase flow.
        binding.actionIcon.setOnClickListener {
            wishSubmitCoroutine()
        }

        // The first commit's handlers of the views its binding (GoodsCountDialogBinding) maps: the
        // purchase (iv_purchase), minus (iv_minus), close (iv_close) and the balance (BalanceLoader's
        // view), which opens the recharge screen.
        binding.startIcon.setOnClickListener(MultiActionClickListener(this, 1))
        binding.rightIcon.setOnClickListener(DialogActionClickListener(this, 1))
        binding.endIcon.setOnClickListener(DialogClickListener2(this, 1))
        binding.hintText.setOnClickListener(MultiActionClickListener2(this, 1))
        binding.leftIcon.setOnClickListener {
            dismiss()
        }

        // 动态监听输入变化
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Mirrors the typed quantity into both labels; typing 3 shows x3 in each.
                val text = "x${editable.toString()}"
                binding.errorText.setText(text)
                binding.actionText.setText(text)
            }
        })
    }
    /**
     * Fetches the activity for act off the main thread, then on Main dismisses the loader and
     * either fills the views, toasts the server message, or toasts a generic error when no
     * response came back.
     */
    private suspend fun gameActivityCoroutine(loadingDialog: LoadingWeakReference) {
        val result = repository?.getActivity(act)
        withContext(Dispatchers.Main) {
            loadingDialog.dismiss()
            result.let {
                if (it != null) {
                    if (it.code == 200 && it.data != null){
                        mGameActBean = it.data!!
                        binding.title.setText(mGameActBean.name)
                        binding.hot.setText(mGameActBean.goods_list.goods_name)
                        binding.errorText.setText("x${mGameActBean.goods_list.price}")
                        binding.actionText.setText("x${mGameActBean.goods_list.price}")
                        // Setting the field fires the text watcher, which writes x1 into errorText
                        // and actionText.
                        binding.inputField.setText("1")
                    }else{
                        ToastUtils.show(it.msg)
                    }
                }else{
                    ToastUtils.show("请求错误")
                }
            }
        }
    }
    /**
     * Same pattern as the activity load, but it fills in the balance that wishSubmitCoroutine
     * later reads back from hot2.
     */
    private suspend fun accountInfoCoroutine(loadingDialog: LoadingWeakReference) {
        val result = repository?.getBalances()
        withContext(Dispatchers.Main) {
            loadingDialog.dismiss()
            result.let {
                if (it != null) {
                    if (it.code == 200 && it.data != null){
                        // Shows the spendable amount; diamond 500 with freeze_diamond 120 displays
                        // 380.
                        binding.hot2.setText("${it.data!!.diamond - it.data!!.freeze_diamond}")
                    }else{
                        ToastUtils.show(it.msg)
                    }
                }else{
                    ToastUtils.show("请求错误")
                }
            }
        }
    }

    /**
     * Checks the total cost against the displayed balance. With a price of 10 and a quantity of 3
     * the cost is 30, so a balance of 380 leads to the confirmation and a balance of 20 leads to
     * recharge.
     */
    private fun wishSubmitCoroutine(){
        if(!::mGameActBean.isInitialized){
            ToastUtils.show("数据错误")
            return
        }
        // Empty or non-numeric input stops the submit here.
        val num = binding.inputField.text?.toString()?.toIntOrNull() ?: return
        val goldBean = mGameActBean.goods_list.price * num
        // Stops the submit if hot2 is still blank because the balance load has not finished or failed.
        val hot = binding.hot2.text.toString().toIntOrNull() ?: return
        // Not enough balance: the balance is queried again, and only a 200 reply opens the
        // recharge sheet.
        if(goldBean > hot){//余额不足
            lifecycleScope.launch {
                val result = repository?.getBalances()
                withContext(Dispatchers.Main) {
                    if (result != null) {
                        if (result.code == 200) {
                            // The recharge sheet is shown on the activity's fragment manager and
                            // receives this dialog's onResult.
                            val showBalancesDialog: BottomSheetDialogFragment = app.wallet.recharge.RechargeDialog(
                                onResult
                            )
                            showBalancesDialog.show(requireActivity().supportFragmentManager, "ShowBalancesDialog")
                        }else{
                            ToastUtils.show("${result.msg}")
                        }
                    }else{
                        ToastUtils.show("请求失败")
                    }
                }
            }
        }else{
            // listener closes this dialog and clears focus. listener2 launches
            // WishPurchaseSubmitCoroutine on Main, which reads the field again and calls
            // purchaseWish. The bean carries 122, the unit price, the count, the total, the
            // balance, and the goods name and image.
            visibleBuySuccessBackgroundListener(
                listener = {
                    dismiss()
                    this.binding.inputField.clearFocus()
                },
                listener2 = {
                    CoroutineScope(Dispatchers.Main).launch(block = WishPurchaseSubmitCoroutine(this@MakeWishPurchaseDialog))
                },
                bean = BuySuccessBean(122,mGameActBean.goods_list.price,num,goldBean,hot,mGameActBean.goods_list.goods_name,mGameActBean.goods_list.goods_image)
            )
        }
    }

    /**
     * Buys nameNum units of the loaded goods; mGameActBean must already be set, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal suspend fun purchaseWish(nameNum:Int) {
        val result = repository?.buyGoods(
            mGameActBean.goods_list.id,
            nameNum
        )
        // Code 200 tells the wish panel (onResult), shows the coins bought
        // (WishCoinPurchaseSuccessDialog) and closes the dialog; otherwise the server message.
        withContext(Dispatchers.Main, BuyGoodsResultLambda(result, this, nameNum, null) as suspend CoroutineScope.() -> Any?)
    }
}
