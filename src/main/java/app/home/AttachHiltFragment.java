/*
 * Base for Hilt-backed view-model fragments that share one lazily built FragmentComponentManager.
 * The fragment's context and layout inflater are wrapped so they carry the component, and Hilt's
 * factory is used for view models. On the first attach, either onAttach overload builds the
 * context wrapper, then casts the generated component to PartyHomeFragmentInjector and calls
 * refresh. The injected flag ensures that call happens once even though both overloads may run.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmFragment;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AttachHiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Built once by ensureContext and kept until the instance is gone. It is what getContext
     * returns.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContext;
    /**
     * True when Hilt's FragmentGetContextFix is disabled, which makes getContext keep returning
     * the wrapper after detach instead of null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Volatile so that a manager published inside the lock is seen fully built by threads that
     * read it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    /**
     * The unlocked first check makes later calls cheap, and the locked second check means only one
     * manager is ever assigned.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Relies on super.getContext() being non-null the first time it runs, which holds when it is
     * called after super.onAttach as both overloads do.
     */
    public final void ensureContext() {
        if (fragmentContext == null) {
            fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null only while there is no host context and contextReady is false. Any other case
     * goes through ensureContext and returns the wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContext();
            return fragmentContext;
        }
    }

    /**
     * Wraps the default factory with Hilt's fragment factory so view models can receive injected
     * dependencies.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Fails with IllegalStateException if this instance already has a wrapper tied to another
     * activity. The first attach passes because the wrapper is still null.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = fragmentContext;
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Set before the call, so the component method is never invoked twice for one instance.
        if (!injected) {
            injected = true;
            ((PartyHomeFragmentInjector) this.generatedComponent()).refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * super.onAttach(context) may already have routed through onAttach(Activity), in which case
     * injected is true and the call is skipped.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ((PartyHomeFragmentInjector) this.generatedComponent()).refresh();
        }
    }
}
