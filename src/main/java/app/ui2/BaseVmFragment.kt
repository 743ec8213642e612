package app.ui2

import app.base.BaseFragment
import androidx.viewbinding.ViewBinding
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import viewmodel.BaseViewModel

/**
 * Fragment base of the screens that have a view model: [BaseFragment]'s binding and hooks, plus
 * a loading dialog over the fragment's activity, made on first use (after the fragment is
 * attached).
 */
abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {

    val loadingDialog: LoadingWeakReference by lazy { loadingDialog() }

    /** The same dialog, under the name some screens use. */
    val loadingView: LoadingWeakReference
        get() = loadingDialog
}
