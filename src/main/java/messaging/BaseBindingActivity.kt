package messaging

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity base of the message screens that work on a view binding: it inflates the binding
 * ([inflateBinding]), shows it, then runs the hooks in order: views ([initViews]), LiveData
 * observers ([observeLiveData]) and flow collectors ([launchFlows]).
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    /** The screen's binding, set in onCreate before any hook runs. */
    lateinit var mBinding: VB

    abstract fun inflateBinding(): VB

    open fun VB.initViews() {
    }

    open fun observeLiveData() {
    }

    open fun launchFlows() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = inflateBinding()
        setContentView(mBinding.root)
        mBinding.initViews()
        observeLiveData()
        launchFlows()
    }
}
