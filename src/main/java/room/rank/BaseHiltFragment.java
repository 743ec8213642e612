/*
 * Abstract base for Hilt fragments that wraps the fragment's context and runs member injection
 * once on attach. Both onAttach overloads check the host, build the context wrapper through
 * ensureContext and, behind the injected flag, cast the lazily built component to Resettable and
 * call notifyChanged. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory each
 * hand out Hilt's wrapped context or factory instead of the plain one.
 */
package room.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui2.BaseVmFragment;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodel.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * 所有使用Hilt的Fragment基类
 */
public abstract class BaseHiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM>
    implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean contextAttached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * 提供Hilt组件管理，用于依赖注入
     */
    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the volatile field is set, and the inner check stops
        // two racing threads from each building a manager.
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
        // When there is no real context and contextAttached is false, this returns null rather
        // than creating or returning a wrapper for a detached fragment.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is built only once, so attaching to a different activity would leave it
        // pointing at the old one; checkState throws IllegalStateException in that case.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureContext();
        // Either overload may reach this point for the same attach; the flag keeps notifyChanged
        // to one call per fragment.
        if (!this.injected) {
            this.injected = true;
            Resettable resettable = (Resettable) this.generatedComponent();
            RankStatisticsFragment rankPageFragment = (RankStatisticsFragment) this;
            resettable.notifyChanged();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            Resettable resettable = (Resettable) this.generatedComponent();
            RankStatisticsFragment rankPageFragment = (RankStatisticsFragment) this;
            resettable.notifyChanged();
        }
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                super.getContext(), this);
            // contextAttached is captured when the wrapper is created, and it later lets
            // getContext return the wrapper even while the superclass context is null.
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt context wrapper lets views inflated for this fragment
        // reach its component.
        return layoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
