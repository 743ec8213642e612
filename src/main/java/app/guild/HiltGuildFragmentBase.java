/*
 * Base fragment that wires a Hilt fragment component into its subclasses. Whichever onAttach
 * overload runs first builds the context wrapper and triggers the one-time component update,
 * guarded by injected. getContext and onGetLayoutInflater then hand out that wrapper, so code and
 * inflated views see the fragment's component.
 */
package app.guild;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodel.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltGuildFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper from the base context and returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Copied from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean hiltAvailable;
    public final Object componentLock = new Object();
    /**
     * Created on the first generatedComponent call with double-checked locking; volatile lets
     * other threads see it once set.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Injects the fragment on its first attach.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to this same activity; attaching to a different one
        // fails the precondition check.
        boolean checkState = contextWrapper == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                checkState,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        // injected is shared by both onAttach overloads, so the first one to run updates the
        // component and the other skips it.
        if (!injected) {
            injected = true;
            Updatable updatable = (Updatable) generatedComponent();
            GuildApplyListFragment fragment = (GuildApplyListFragment) (HiltGuildFragmentBase) this;
            updatable.update2();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into the wrapper context makes views inflated here see the wrapper instead of
        // the bare activity.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag from ensureContextWrapper
        // is false.
        if (super.getContext() == null && !hiltAvailable) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory so view models can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Updatable updatable = (Updatable) generatedComponent();
            GuildApplyListFragment fragment = (GuildApplyListFragment) (HiltGuildFragmentBase) this;
            updatable.update2();
        }
    }
}
