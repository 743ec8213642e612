/*
 * Base fragment that connects a fragment to Hilt. The component manager is built lazily under a
 * lock. On the first onAttach it wraps the host context and runs inject() on the generated
 * component, and the injected flag keeps that from running again. getContext and the layout
 * inflater both hand out the wrapped context. View models come from Hilt's fragment factory,
 * layered over the default one.
 */
package app.mine.decoration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmFragment;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Only initContext creates this, and later attaches reuse it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the host context through FragmentGetContextFix. When true, getContext returns the
     * wrapper even while the superclass context is null.
     */
    public boolean hiltInjected;

    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public BaseFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the volatile read skips locking once the manager exists, and the second
        // check under the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Creates the Hilt context wrapper around the host context on first use.
     */
    public final void initContext() {
        // Only the first call creates the wrapper. Later calls keep it, and onAttach relies on
        // that to detect a different host activity.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment the superclass has no context, so null is returned instead of a
        // wrapper, unless hiltInjected is set.
        if (super.getContext() == null && !hiltInjected) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment re-attached to another activity would still hold a wrapper bound to the old
        // one. This check throws IllegalStateException in that case.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        // Both onAttach overloads share this flag, so injection runs once even when both are
        // invoked.
        if (!injected) {
            injected = true;
            Object activityComponent = generatedComponent();
            ((ComponentInjector) activityComponent).inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            Object activityComponent = generatedComponent();
            ((ComponentInjector) activityComponent).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper built from it, so views inflated for this fragment
        // get the Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
