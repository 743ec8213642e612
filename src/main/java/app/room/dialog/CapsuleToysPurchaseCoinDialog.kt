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
import databinding.RoomCapsuleToysPurchaseCoinBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ktx.round
import top.symimi.mycy.R
import toast.ToastUtils

/**
 * Bottom-sheet dialog for buying capsule-toy coins; resultCallback receives an empty string when
 * the fragment is destroyed, whether or not a purchase happened.
 */
class CapsuleToysPurchaseCoinDialog(private val resultCallback: ((String) -> Unit)?) : DialogFragment() {
    internal lateinit var binding: RoomCapsuleToysPurchaseCoinBinding
    var repository: RoomCommonRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setStyle(DEFAULT_STYLE, R.style.full_screen_room_emoji_BottomSheetStyle)
        // requireContext() is valid here because onCreate runs only after the fragment is
        // attached.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_capsule_toys_purchase_coin, container, false)
        return binding.root
    }

    var actId = 0
    lateinit var mGameActBean: GameActBean
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments leave actId at 0.
        actId = arguments?.getInt("act") ?: 0
        arguments?.getInt("price")
        lifecycleScope.launch {
            repository?.pointBalance()?.let {
                withContext(Dispatchers.Main) {
                    if (it.code == 200) {
                        // A successful response with no data shows a balance of "0".
                        val balance = it.data?.left_point ?: "0"
                        binding.tvNum.text = balance
                        binding.tvGoodsTip.text = "我的幸运币：$balance"
                    } else {
                        ToastUtils.show(it.msg)
                    }
                }
            }
        }
        val loadingWeakReference = loadingDialog("加载中...")
        loadingWeakReference.show()
        // This scope is not tied to the lifecycle, so its Main block can run after the view is
        // gone and touch a destroyed binding.
        CoroutineScope(Dispatchers.IO).launch {
            val result = ActivityManager.getAllActivities()
            withContext(Dispatchers.Main) {
                loadingWeakReference.dismiss()
                // last() throws if getAllActivities returns an empty list; the newest entry is
                // taken as the current activity.
                mGameActBean = result.last()
                // Each result gets copied items so the adapter never shares item objects with
                // mGameActBean.
                binding.vpGoods.adapter = CapsuleToysAdapter(mGameActBean.result.map {
                    GameActBean.Result(
                        it.type,
                        it.items.map { v ->
                            v.copy()
                        },
                        it.gradeNums
                    )
                })
                binding.btnPrize.setOnClickListener {
                    PrizeRuleDialog(
                        mGameActBean.luck_name,
                        mGameActBean.name,
                        mGameActBean.sub_title,
                        mGameActBean.explain,
                        mGameActBean.id,
                        mGameActBean.result.size >= 3
                    ).show(childFragmentManager, "")
                }
                binding.tvTitle.text = mGameActBean.name
                binding.tvTip.text = mGameActBean.sub_title
                // One page is a third of the screen width after 20dp of margin; e.g. 1080px wide
                // with 20dp = 60px gives 340px per page.
                val id = (requireContext().resources.displayMetrics.widthPixels - 20.dpToPx()) / 3
                binding.vpGoods.layoutParams = binding.vpGoods.layoutParams.apply {
                    // The pager is widened to fit every result group, e.g. 4 groups at 340px make
                    // 1360px.
                    width = id * mGameActBean.result.size
                }
                binding.tvGoodsTop.text = mGameActBean.goods_list.name
                binding.tvPrice.text = "${mGameActBean.goods_list.point}"
                binding.ivGoods.loadImage(mGameActBean.goods_list.icon)
            }
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnBuy.setOnClickListener {
            binding.vsBuy.show()
        }
        round(com.blankj.utilcode.util.SizeUtils.dp2px(30.0f), binding.tvGoodsTop)
        round(com.blankj.utilcode.util.SizeUtils.dp2px(30.0f), binding.ivGoods)
        binding.tvGoodsTop.setOnClickListener {

        }
        binding.ivGoods.setOnClickListener {
            binding.cvGoods.isVisible = false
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
                // toInt() throws on text that is not a plain integer or exceeds Int range; empty
                // input counts as 0.
                val len = if (s.isNullOrEmpty()) 0 else s.toString().toInt()
                // Zero clears both labels instead of showing "x0".
                val txt = if (len == 0) "" else "x$len"
                binding.tvCoinCount.text = txt
                binding.tvGiftTip.text = "赠送 $txt 个 幸运币"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.btnConfirm.setOnClickListener {
            // The purchase runs in lifecycleScope, so it is cancelled if the dialog is destroyed
            // first.
            lifecycleScope.launch(block = CapsuleToysPurchaseCoinDialogBuy(this))
        }
        binding.btnCancel.setOnClickListener {
            binding.cvGoods.isVisible = true
            binding.llSku.isVisible = false
        }
        binding.btnRecharge.setOnClickListener {
            if (getIsSVIP()) {
                ToastUtils.show("敬请期待!")
            }
        }

        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.root.height
            // Keyboard height is the part of the root view below the visible window frame.
            val keypadHeight = screenHeight - rect.bottom

            // 如果键盘可见
            if (keypadHeight > screenHeight * 0.15) {  // Adjust the multiplier as needed
                if (view != null) {
                    lifecycleScope.launch {
                        view.isVisible = true
                        // The short delay lets layout settle so the screen positions read below
                        // are current.
                        delay(100)
                        //防止获取不到高度 显示错乱
                        val parentLoc = IntArray(2)
                        binding.root.getLocationOnScreen(parentLoc)
                        val location = IntArray(2)
                        view.getLocationOnScreen(location)
                        // The recharge button is placed 45dp below the top of this view, measured
                        // relative to the root.
                        val fromTop = location[1] - parentLoc[1] + 45.dpToPx()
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
        // Runs on every destroy, including after a successful purchase and after a plain close.
        resultCallback?.invoke("")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    internal suspend fun buy(n: Int) {
        // If mGameActBean was never set because the activity list had not loaded, this throws.
        val buyGoods = repository?.buyGoods(mGameActBean.goods_list.id, n)
        withContext(Dispatchers.Main) {
            if (buyGoods?.code == 200) {
                // Only code 200 closes the dialog; any other code, or a null response, leaves it
                // open with a toast.
                dismiss()
            } else ToastUtils.show(buyGoods?.msg)
        }
    }
}
