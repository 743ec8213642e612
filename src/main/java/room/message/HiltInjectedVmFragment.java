/*
 * Hilt-enabled base for fragments that pair a view binding with a BaseViewModel.
 * generatedComponent lazily creates one FragmentComponentManager under a lock and returns its
 * component. getContext and the inflater hand out Hilt wrappers, and the ViewModel factory is
 * Hilt's wrapper around the inherited default. The first onAttach of either overload casts the
 * component to MessageListListener and calls onMessageListChanged a single time.
 */
package room.message;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedVmFragment<VB extends ViewBinding, VM extends BaseViewModel> extends app.ui2.BaseVmFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile so a thread that skips the lock still sees the manager only after it is fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final java.lang.Object componentLock = new java.lang.Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public boolean injected = false;

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner one stops two first
        // callers from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the getContext fix is disabled for this base context; getContext
            // reads it to decide between null and the wrapper.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @java.lang.Override
    public final android.content.Context getContext() {
        // With no base context and the flag false, the fragment reports no context, matching an
        // unattached fragment.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @java.lang.Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes precedence and the inherited factory is its fallback for ViewModels
        // Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The wrapper is created once, so an attach to another activity is rejected rather than
        // left holding a stale activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Guarded by the injected flag, set before the call, so the component hook runs once even
        // when both attach overloads run.
        if (!injected) {
            injected = true;
            ((MessageListListener) generatedComponent()).onMessageListChanged();
        }
    }

    @java.lang.Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MessageListListener) generatedComponent()).onMessageListChanged();
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "rawtypes"})
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The default inflater is cloned with a Hilt wrapper as its context, so views inflated
        // through it see that wrapper.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
}
