/*
 * Wires Hilt by hand into a fragment base: a component manager built on first use, a context
 * wrapper carrying the fragment component, inflaters cloned into that wrapper, and Hilt's
 * view-model factory wrapped around the default one. observeViewModel is the hook that runs the
 * two subclass steps in a fixed order.
 */
package app.guild

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ui2.BaseVmFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import viewmodel.BaseViewModel

/**
 * Hilt base of the guild data page (GuildDataFragment), which keeps its own view models: the fragment's
 * component and Hilt-aware context, so `by viewModels()` gets Hilt's factory. After the views are set up it
 * registers the observers ([initObserver]) and then loads the first data ([initData]).
 */
abstract class HiltGuildDataFragmentBase<VB : ViewBinding> : BaseVmFragment<VB, BaseViewModel>(), GeneratedComponentManager<Any> {

    private var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null
    private var hiltAvailable = false
    private val componentLock = Any()

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Double-checked locking: the volatile field lets a second thread see the finished manager,
     * and the lock keeps two threads from each building one, so one manager serves the fragment's
     * lifetime.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated here get a context tied to this fragment, so view-level injection can
        // reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun getContext(): Context? {
        // Detached with hiltAvailable false, this returns null as a plain fragment would;
        // otherwise the wrapper from the first attach is returned.
        if (super.getContext() == null && !hiltAvailable) return null
        ensureContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only once, so later attaches reuse the first wrapper; hiltAvailable records
            // whether the getContext fix is disabled for that context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            hiltAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    open fun initObserver() {
    }

    open fun initData() {
    }

    /**
     * Observers are registered before initData starts the first load, so its results find them in
     * place.
     */
    override fun observeViewModel() {
        initObserver()
        initData()
    }
}
