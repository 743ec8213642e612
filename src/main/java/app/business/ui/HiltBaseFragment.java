/*
 * Supplies Hilt wiring to a view-binding fragment. It builds a FragmentComponentManager on first
 * use and wraps the fragment's context and layout inflater in a Hilt context wrapper. Default
 * ViewModel creation is routed through Hilt's fragment factory. On the first attach, through
 * either onAttach overload, it casts the generated component to Reloadable and calls onReload
 * once, guarded by injected. The wrapper is created once and reused, and onAttach(Activity)
 * rejects a later attach to a different activity.
 */
package app.business.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmFragment;
import viewmodel.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked locking in generatedComponent hands other threads a fully
     * built manager. componentLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is made. When true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean isHiltContext;
    public boolean injected = false;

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

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or the existing wrapper still belongs to this
        // activity. A mismatch makes checkState fail with the message below.
        boolean hasFrom = wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(
                hasFrom,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();

        // injected is shared with the Context overload, so whichever onAttach runs first triggers
        // onReload and the other skips it.
        if (!injected) {
            injected = true;
            Reloadable reloadable = (Reloadable) generatedComponent();
            PrettyNumberListFragment fragment = (PrettyNumberListFragment) this;
            reloadable.onReload();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated for this fragment see the Hilt context wrapper
        // rather than the plain activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context c = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(c, this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Reloadable reloadable = (Reloadable) generatedComponent();
            PrettyNumberListFragment fragment = (PrettyNumberListFragment) this;
            reloadable.onReload();
        }
    }
}
