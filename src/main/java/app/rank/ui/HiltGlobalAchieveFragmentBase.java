/*
 * Fragment base that wires a view-binding, view-model fragment into Hilt. On first attach it wraps
 * the host context, lazily builds one fragment component and injects through it a single time,
 * guarded by injected. getContext and onGetLayoutInflater hand out Hilt wrapper contexts, so
 * lookups and inflated views see the component. The default view-model factory is also routed
 * through Hilt.
 */
package app.rank.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmFragment;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltGlobalAchieveFragmentBase<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Only ever set true inside initContext, so whenever it is true componentContext is already
     * non-null.
     */
    public boolean hasHiltContext;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * Does its work once per instance: later calls see a non-null wrapper and keep the first base
     * context and flag.
     */
    public final void initContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking on componentLock; the volatile field lets the unlocked first check
     * skip the lock once the manager exists.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManager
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

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When detached, this returns null if the fix flag was off; if the fix is disabled, the
        // earlier wrapper keeps being returned after detach.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must belong to the same activity, otherwise
        // checkState throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            // Set before the component is cast to ActionCallback and perform is called, so later
            // attaches skip injection.
            injected = true;
            ((ActionCallback) generatedComponent()).perform();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((ActionCallback) generatedComponent()).perform();
        }
    }

    /**
     * Clones the inflater onto a Hilt wrapper, so views inflated here resolve the fragment's
     * component.
     */
    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
