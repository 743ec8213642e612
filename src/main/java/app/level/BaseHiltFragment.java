/*
 * Base fragment that gives its subclass a Hilt-aware context and injects it on first attach.
 * Either onAttach overload builds the context wrapper once through initContext, then lazily
 * creates the component, casts it to FragmentInjector and calls inject13. Afterwards getContext
 * and onGetLayoutInflater hand out that wrapper.
 */
package app.level;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import viewmodel.BaseViewModel;

public abstract class BaseHiltFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public FragmentContextWrapper contextWrapper;
    /**
     * Taken from Hilt's FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper after the real context is gone.
     */
    public boolean contextValid;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets calls after the first skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet. Reattaching to a different
        // activity throws IllegalStateException, since the kept wrapper is bound to the old one.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Guards against injecting twice when both attach overloads run.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Requires the subclass to be a LevelFragment; any other subclass fails here with
            // ClassCastException.
            LevelFragment fragment = (LevelFragment) this;
            injector.inject13();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped for this fragment, so view-level lookups see
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContext() {
        // Only the first call builds the wrapper, from whatever context the fragment has at that
        // moment.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            LevelFragment fragment = (LevelFragment) this;
            injector.inject13();
        }
    }
}
