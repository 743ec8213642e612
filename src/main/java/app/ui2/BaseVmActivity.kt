package app.ui2

import app.base.BaseActivity
import androidx.viewbinding.ViewBinding
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import viewmodel.BaseViewModel

/**
 * Activity base of the screens that have a view model: [BaseActivity]'s binding and hooks, plus
 * the screen's loading dialog, made on first use.
 */
abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB, VM>() {

    val loadingDialog: LoadingWeakReference by lazy { loadingDialog() }

    /** The same dialog, under the name some screens use. */
    val loadingView: LoadingWeakReference
        get() = loadingDialog

    /** The screen's binding (the one [BaseActivity] inflated), under the name the screens use. */
    val mBinding: VB
        get() = binding

    /** Screens that set up their views on the binding override this instead of [setupViews]. */
    open fun VB.initView() {
    }

    override fun setupViews(binding: VB) {
        binding.initView()
    }

    override fun setupListeners() {
    }

    override fun observeViewModel() {
    }
}
