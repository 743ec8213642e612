package app.message.ui

import android.app.Activity
import android.view.View
import app.room.dialog.OnSeatManagerDialog
import app.util.launch
import com.star.cosmo.message.ui.global.GlobalMessageActivity
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

/** Shared click listener; kind selects which screen's handler runs on target. */
class DialogClickListenerThree(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // World channel: send the typed text as a world message; it comes back through
                // the group message like everyone else's.
                val activity = target as GlobalMessageActivity
                val content = activity.mBinding.editText.text.toString()
                if (content.isBlank()) {
                    ToastUtils.show("内容不可为空")
                    return
                }
                val viewModel = activity.viewModel
                viewModel.launch {
                    viewModel.repository.sendWorldMsg(1, content, null).catch {
                        viewModel.errorMessage.value = it.message
                    }.collect {
                        if (it.code == 200) activity.mBinding.editText.setText("") else ToastUtils.show(it.msg)
                    }
                }
            }

            // Guild search: the back text.
            2 -> (target as Activity).finish()

            // Seat menu: cancel.
            4 -> (target as OnSeatManagerDialog).dismiss()
        }
    }
}
