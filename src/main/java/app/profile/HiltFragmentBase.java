/*
 * Abstract fragment base that supplies the component of a lazily built FragmentComponentManager
 * and sends default ViewModel creation through Hilt's fragment factory. It also wraps the
 * fragment's context and layout inflater through FragmentComponentManager. Both onAttach overloads
 * create the context wrapper before the first generatedComponent() call, and they use the injected
 * flag so refresh() on the component runs once per instance. Once the fragment is attached,
 * getContext() returns the cached wrapper instead of the host context.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;
import app.ui2.BaseVmFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Built once from the first attached context and then reused. The Activity overload of
     * onAttach checks that any later attach comes from the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When true,
     * getContext() keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextFlag;
    /**
     * Volatile for the double-checked creation in generatedComponent().
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the lazy creation of the component manager
     */
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails the state check if a wrapper already exists but belongs to a different activity.
        // This stops a fragment reattached elsewhere from keeping a context tied to the old host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((Refreshable) generatedComponent()).refresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((Refreshable) generatedComponent()).refresh();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached, unless the fix flag is set, in which case the existing
        // wrapper is returned.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
