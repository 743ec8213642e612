package messaging

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import annotations.FragmentRegistration
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.greenrobot.eventbus.EventBus

/**
 * Activity base of the message screens that work on a view binding: a Hilt activity (its
 * component made lazily, view models from its factory) that inflates the binding
 * ([inflateBinding]), shows it, then runs the hooks in order: views ([initViews]), LiveData
 * observers ([observeLiveData]) and flow collectors ([launchFlows]). A screen marked
 * [FragmentRegistration] is on the default EventBus from then until it is destroyed.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), GeneratedComponentManager<Any> {

    /** The screen's binding, set in onCreate before any hook runs. */
    lateinit var mBinding: VB

    private val componentManager by lazy { ActivityComponentManager(this) }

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
        if (javaClass.isAnnotationPresent(FragmentRegistration::class.java)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (javaClass.isAnnotationPresent(FragmentRegistration::class.java)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
