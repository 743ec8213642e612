/*
 * Gives a MessageDamkuDialog the loading dialog of its host activity. requireActivity throws if
 * the dialog is not attached.
 */
package app.message.ui

import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog

class LoadingDialogProvider(
    private val self: MessageDamkuDialog,
) : () -> LoadingWeakReference {

    override fun invoke(): LoadingWeakReference = self.requireActivity().loadingDialog()
}
