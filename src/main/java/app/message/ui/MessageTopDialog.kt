/*
 * Lets the user post a pinned message paid in diamonds, where the cost is a unit price times a
 * multiplier from 1 to 15. onViewCreated starts two independent coroutines: initData loads the
 * pinned-message pricing and balance loads the spendable diamonds. It then wires the buttons. The
 * multiplier is kept only as the text of tvTimes, so add, minus and getTimes all parse that label.
 * send posts the typed text with the computed total; on success it invokes the optional callback
 * with an empty string and dismisses.
 */
package app.message.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.message.data.bean.MessageCommonRepository
import com.star.cosmo.message.data.bean.TopMsgBean
import kotlinx.coroutines.launch
import top.symimi.mycy.R
import toast.ToastUtils

/**
 * 消息顶置
 */
class MessageTopDialog(
    val callback: ((String) -> Unit)? = null
) : DialogFragment() {

    private var repository: MessageCommonRepository? = null
    var edInput: EditText? = null
    private var tvLimitText: TextView? = null
    private var tvDiamond: TextView? = null
    private var tvFree: TextView? = null
    var tvCurrentFree: TextView? = null
    private var ivMinus: ImageView? = null
    var tvTimes: TextView? = null
    private var ivAdd: ImageView? = null
    private var tvCancel: TextView? = null
    private var tvSend: TextView? = null
    var diamondBalance = 0L
    private var topMsg: TopMsgBean? = null
    /**
     * This is created on first use, so the fragment must already be attached to an activity;
     * balance is the code that first touches it.
     */
    private val loadingDialog: LoadingWeakReference by lazy { requireActivity().loadingDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Color 0 is fully transparent ARGB, so only the inflated layout's own background is
        // visible.
        dialog?.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        val view = inflater.inflate(R.layout.message_dialog_top, null)
        edInput = view.findViewById(R.id.ed_input)
        tvLimitText = view.findViewById(R.id.tv_limit_text)
        tvDiamond = view.findViewById(R.id.tv_diamond)
        tvFree = view.findViewById(R.id.tv_free)
        tvCurrentFree = view.findViewById(R.id.tv_current_free)
        ivMinus = view.findViewById(R.id.iv_minus)
        tvTimes = view.findViewById(R.id.tv_times)
        ivAdd = view.findViewById(R.id.iv_add)
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvSend = view.findViewById(R.id.tv_send)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be set before initData and balance run, because both call through it and would
        // otherwise get a null response and show an error toast.
        repository = MessageCommonRepository(requireContext())
        edInput?.doAfterTextChanged { s ->
            tvLimitText?.text = "${s?.length} / 30"
        }
        initData()
        balance()
        tvDiamond?.setOnClickListener(ActionButtonListener(this, 0))
        tvCancel?.setOnClickListener { dismiss() }
        tvSend?.setOnClickListener(app.dialog.ClickRouter(this, 1))
        ivAdd?.setOnClickListener { add() }
        ivMinus?.setOnClickListener { minus() }
    }

    private fun initData() {
        lifecycleScope.launch {
            val response = repository?.getTopMsg()
            // Any other result, including a null response, leaves topMsg unchanged; while topMsg
            // is null, add, minus and send return without doing anything.
            if (response?.code == 200) {
                topMsg = response.data
                topMsg?.let {
                    when {
                        // A positive value starts the multiplier at 2, so a value of 20 shows 40
                        // as the cost. Otherwise the multiplier starts at 1 with base_value, so 10
                        // shows 10.
                        it.value > 0 -> {
                            tvTimes?.text = "2"
                            tvFree?.text = "上一条${it.value}钻石"
                            tvCurrentFree?.text = "本条${getPrice() * getTimes()}钻石"
                        }

                        else -> {
                            tvTimes?.text = "1"
                            tvFree?.text = "最低${it.base_value}钻石"
                            tvCurrentFree?.text = "本条${getPrice() * getTimes()}钻石"
                        }
                    }
                }
            } else ToastUtils.show(response?.msg)
        }
    }

    fun balance() {
        loadingDialog.show()
        lifecycleScope.launch {
            val it = repository?.balances()
            // The loading dialog is closed before the code is checked, so it also closes on
            // failure.
            loadingDialog.dismiss()
            if (it?.code == 200) {
                // The spendable balance is the total minus the frozen part, each defaulting to 0;
                // for example, diamond 500 and freeze_diamond 120 give 380.
                diamondBalance = (it.data?.diamond ?: 0L) - (it.data?.freeze_diamond ?: 0L)
                tvDiamond?.text = "${diamondBalance} 充值>"
            } else ToastUtils.show(it?.msg)
        }
    }

    private fun add() {
        if (topMsg == null) return
        // The label text is parsed and 16 is rejected, so the multiplier tops out at 15.
        val times = tvTimes?.text.toString().toInt() + 1
        if (times > 15) return
        tvTimes?.text = times.toString()
        tvCurrentFree?.text = "本条${getPrice() * getTimes()}钻石"
    }

    private fun minus() {
        if (topMsg == null) return
        val times = tvTimes?.text.toString().toInt() - 1
        // A result of 0 is rejected, so the multiplier never drops below 1.
        if (times <= 0) return
        tvTimes?.text = times.toString()
        tvCurrentFree?.text = "本条${getPrice() * getTimes()}钻石"
    }

    fun send() {
        if (topMsg == null) return
        // The text is sent as typed; an empty field sends an empty string.
        val message = edInput?.text?.toString() ?: ""
        lifecycleScope.launch {
            // The total is read from the current label at send time, so a price of 20 with
            // multiplier 3 sends 60.
            val response = repository?.sendTopMsg(message, getPrice() * getTimes())
            if (response?.code == 200) {
                ToastUtils.show("发送成功")
                callback?.invoke("")
                dismiss()
            } else {
                // reload the current top message price before reporting the error
                initData()
                ToastUtils.show(response?.msg)
            }
        }
    }

    /**
     * Uses value when it is positive and falls back to base_value otherwise. While topMsg is still
     * null (initData has not stored a response) the price is 0 and the multiplier 1.
     */
    fun getPrice(): Int = topMsg?.let { if (it.value > 0) it.value else it.base_value } ?: 0
    /**
     * Falls back to 1 when the label text is not a number, which keeps the price shown before data
     * arrives at 0 rather than failing.
     */
    fun getTimes(): Int = tvTimes?.text.toString().toIntOrNull() ?: 1

}
