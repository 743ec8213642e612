/*
 * Base fragment for LiveLevelFragment that wraps its context for Hilt and performs member
 * injection once attached. Attaching calls initContext to build the wrapper, then lazily creates
 * the FragmentComponentManager, casts its component to ActivityInjector and calls injectMembers.
 * The injected flag stops a repeat, and getContext and onGetLayoutInflater then expose the
 * wrapper.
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

public abstract class BaseHiltFragmentLevel<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built on first attach and never replaced, so all later context lookups share it.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean contextValid;
    /**
     * Lock for the one-time component creation in generatedComponent.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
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
        // Returns null after detach unless the context fix is disabled, in which case the old
        // wrapper is still returned.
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
        // Allows a first attach or a reattach to the same activity; any other activity fails the
        // check with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ActivityInjector injector = (ActivityInjector) generatedComponent();
            // This cast restricts the base to LiveLevelFragment subclasses; any other subclass
            // throws ClassCastException at attach.
            LiveLevelFragment fragment = (LiveLevelFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a fragment-scoped wrapper so views inflated here use it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Reads the flag from the raw context; when true, getContext keeps handing out the
            // wrapper even without a context.
            this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The flag is set before injection, so a repeated attach through either overload skips it.
        if (!this.injected) {
            this.injected = true;
            ActivityInjector injector = (ActivityInjector) generatedComponent();
            LiveLevelFragment fragment = (LiveLevelFragment) this;
            injector.injectMembers();
        }
    }
}
