package app.message.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import app.dialog.DialogActionClickListener
import app.dialog.FragmentActionClickListener
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.message.data.bean.MessageCommonRepository
import kotlinx.coroutines.launch
import toast.ToastUtils
import top.symimi.mycy.R

/**
 * The world channel's "grab the headline" dialog: the user types a danmaku that costs [price]
 * diamonds; the balance is shown (tapping it opens the recharge), and a confirmed non-empty text
 * goes to [confirmCallback] (send: DialogActionClickListener kind 1, cancel: FragmentActionClickListener
 * kind 1).
 */
class MessageDamkuDialog(
    val price: Int,
    @JvmField val confirmCallback: ((String) -> Unit)?,
) : DialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    var repository: MessageCommonRepository? = null
    var balanceText: TextView? = null
    @JvmField var editText: EditText? = null
    val loadingDialog: Lazy<LoadingWeakReference> = lazy(LoadingDialogProvider(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val view = inflater.inflate(R.layout.message_dialog_danmaku, container, false)
        editText = view.findViewById(R.id.ed_input)
        balanceText = view.findViewById(R.id.tv_diamond)
        view.findViewById<TextView>(R.id.tv_price).text = "本条${price}钻石"
        balanceText?.setOnClickListener(FragmentClickListener(this, 0))
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener(FragmentActionClickListener(this, 1))
        view.findViewById<View>(R.id.tv_send).setOnClickListener(DialogActionClickListener(this, 1))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        repository = MessageCommonRepository(requireContext())
        loadBalance()
    }

    fun loadBalance() {
        loadingDialog.value.show()
        lifecycleScope.launch(block = BalanceLoadCoroutine(this))
    }

    /** Called by the wallet service once the recharge screen closes: the balance is read again. */
    class BalanceCallback(private val dialog: MessageDamkuDialog) : (String) -> Unit {
        override fun invoke(result: String) {
            if (dialog.isAdded) dialog.loadBalance()
        }
    }
}
