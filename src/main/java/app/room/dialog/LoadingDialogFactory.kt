/*
 * Builds a loading dialog from the fragment's activity on every invocation.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.loadingDialog

class LoadingDialogFactory(private val fragment: PkModelSwitchDialog) : () -> Any? {

    override fun invoke(): Any? = fragment.requireActivity().loadingDialog()
}
