package app.ui2

import android.os.Bundle
import android.view.View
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

    /**
     * The binding of the current view, under the name the screens use (Java reads it as a field
     * too). Set from [binding] when the view is created, before the hooks run.
     */
    lateinit var mBinding: VB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { mBinding = it }
        super.onViewCreated(view, savedInstanceState)
    }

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
