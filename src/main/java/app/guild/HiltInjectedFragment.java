/*
 * Base fragment wired to Hilt. It builds a fragment component on demand, wraps its context so
 * lookups go through Hilt, and injects the guild feed fragment once when attached. Both onAttach
 * overloads build the context wrapper before injecting and share the injected flag, so whichever
 * runs first does the injection. The Activity overload also checks that a repeated attach uses the
 * same activity. The layout inflater and the view-model factory are wrapped in the same way.
 */
package app.guild;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodel.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltInjectedFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Built once and reused by every later getContext call.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Set from Hilt's get-context flag. When true, getContext keeps returning the wrapper even
     * after the base context has gone.
     */
    public boolean hasContext;
    /**
     * Volatile, with the lock below, for double-checked creation of a single manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Returns null before attach, and after detach when hasContext is false; in every other
        // case it returns the wrapper.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper and the flag are computed only once, so later calls keep the first wrapper
        // even if the base context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Built before injection, so getContext already returns the wrapper while injection runs.
        initContextWrapper();
        // Inject only once per fragment instance.
        if (!this.injected) {
            this.injected = true;
            // Requires the component to implement GuildFeedFragmentInjector and this fragment to
            // be a GuildFeedFragment, or a ClassCastException is thrown.
            GuildFeedFragmentInjector reloadable = (GuildFeedFragmentInjector) generatedComponent();
            GuildFeedFragment fragment = (GuildFeedFragment) this;
            reloadable.reload4();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // The first wrapper stays cached, so a second attach must use the same activity; otherwise
        // this throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            GuildFeedFragmentInjector reloadable = (GuildFeedFragmentInjector) generatedComponent();
            GuildFeedFragment fragment = (GuildFeedFragment) this;
            reloadable.reload4();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt context wrapper, so views inflated by this fragment can
        // reach its component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so that view models with injected constructors can be
        // built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
