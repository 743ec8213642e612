/*
 * Hilt base that expects to be a RankOperationFragment, giving that BaseVmFragment a component, a
 * wrapped context and Hilt's view-model factory. generatedComponent creates the
 * FragmentComponentManager on first call; attaching builds a FragmentContextWrapper from the host
 * context and then runs inject. inject casts the component to Updatable and this to
 * RankOperationFragment, then calls update, guarded by injected so it runs at most once.
 */
package room.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import viewmodel.BaseViewModel;

public abstract class HiltRankOperationFragmentBase<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Published by double-checked locking in generatedComponent; volatile keeps the unlocked read
     * from seeing a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public FragmentContextWrapper contextWrapper;
    public boolean gettingContextDisabled;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled flagged this context when the
        // wrapper was made; then the existing wrapper is handed out instead.
        if(super.getContext() == null && !gettingContextDisabled) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes super's default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper exists for another activity, so an instance
        // cannot move between hosts; a first attach has no wrapper and passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if(this.contextWrapper == null) {
            // Reads super.getContext, since calling this class's getContext here would loop back
            // into initContextWrapper while the field is null.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.gettingContextDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the component's injector on the first attach only.
    private void inject() {
        if(!injected) {
            // Set before the casts, so a ClassCastException for the component or for this
            // fragment's type leaves the flag true and is not retried.
            injected = true;
            Updatable injector = (Updatable) generatedComponent();
            // The cast fails unless this object is a RankOperationFragment.
            RankOperationFragment fragment = (RankOperationFragment) this;
            injector.update();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Under androidx, this super call reaches onAttach(Activity) first when an activity hosts
        // the fragment, so both lines below are then no-ops.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
