/*
 * Builds an AlertDialog from three strings that newInstance stores in the fragment's arguments;
 * onCreateDialog reads them back and ties the positive button to the listener kept in a field,
 * while the negative button gets no handler and only closes.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Confirmation dialog: a message with a confirm and a cancel button; confirm runs the listener,
 * both buttons close the dialog.
 */
class MessageDialog : DialogFragment() {

    fun interface OnConfirmListener {
        fun onConfirm()
    }

    /**
     * Kept in memory only, not in the arguments: a fragment the framework recreates comes back
     * with a null listener, so confirm then just closes the dialog.
     */
    private var listener: OnConfirmListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the fragment was created without arguments, so it must be built through
        // newInstance.
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setMessage(args.getString(KEY_MESSAGE))
            .setPositiveButton(args.getString(KEY_CONFIRM)) { _, _ -> listener?.onConfirm() }
            .setNegativeButton(args.getString(KEY_CANCEL), null)
            .create()
    }

    companion object {
        private const val KEY_MESSAGE = "message"
        private const val KEY_CONFIRM = "confirm"
        private const val KEY_CANCEL = "cancel"

        @JvmStatic
        fun newInstance(message: String, confirm: String, cancel: String, listener: OnConfirmListener): MessageDialog {
            val dialog = MessageDialog()
            dialog.arguments = Bundle().apply {
                putString(KEY_MESSAGE, message)
                putString(KEY_CONFIRM, confirm)
                putString(KEY_CANCEL, cancel)
            }
            dialog.listener = listener
            return dialog
        }
    }
}
