/*
 * Asks the user to confirm taking back a sent lucky money and, on confirmation, calls the server
 * to roll back the diamonds for tNo. onCreateView removes the dialog's title and background,
 * creates the repository and wires the two buttons. The positive button starts rollbackDiamonds,
 * which runs in the fragment's lifecycle scope behind a loading popup. The dialog closes once a
 * response or an ordinary error arrives.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuikit.tuichat.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import toast.ToastUtils

class RollBackDialog : DialogFragment() {

    var tNo: String? = null
    var mChatCommonRepository: ChatCommonRepository? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.let { window ->
            // 修改Window背景为透明
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Made anew each time the view is built, so it exists before either button can be tapped.
        mChatCommonRepository = ChatCommonRepository(requireContext())
        val view = inflater.inflate(R.layout.rollback_dialog, null)
        view.findViewById<TextView>(R.id.negativeButton).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.positiveButton).setOnClickListener {
            rollbackDiamonds()
        }
        return view
    }


    /**
     * tNo must be set before the positive button is tapped; a null value throws inside the try,
     * and the exception closes the loading popup and the dialog after a toast.
     */
    fun rollbackDiamonds() {
        val loadingPopup = XPopup.Builder(context).asLoading().show()
        lifecycleScope.launch {
            try {
                val response = mChatCommonRepository?.rollbackDiamonds(tNo!!)
                loadingPopup.dismiss()
                if (response?.code == 200) {
                    ToastUtils.show("成功撤回红包")
                } else {
                    ToastUtils.show(response?.msg)
                }
                dismiss()
            } catch (e: Exception) {
                loadingPopup.dismiss()
                // Cancellation, such as the fragment's lifecycle scope ending mid-request, is
                // rethrown after the loading popup is closed, so the coroutine ends without a
                // toast or a second dismiss.
                if (e is CancellationException) throw e
                e.printStackTrace()
                ToastUtils.show(e.message)
                dismiss()
            }
        }
    }
}
