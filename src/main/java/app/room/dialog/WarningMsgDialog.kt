package app.room.dialog

import androidx.fragment.app.Fragment
import app.dialog.CommonDialog

/**
 * Asks the user to confirm msg in a CommonDialog shown in this fragment's child fragments;
 * the positive button runs onConfirm and closes the dialog, the negative button only closes it.
 */
internal fun Fragment.showWarningMsgDialog(msg: String, onConfirm: () -> Unit) {
    var dialog: CommonDialog? = null
    dialog = CommonDialog.Factory.create(msg, "确定", "取消", object : CommonDialog.DialogListener {
        override fun negativeClick() {}

        override fun positiveClick() {
            onConfirm()
            dialog?.dismiss()
        }
    })
    dialog.show(childFragmentManager, "warning")
}
