/*
 * Abstract fragment base wired into Hilt. It lazily creates one FragmentComponentManager and wraps
 * both the fragment's context and its layout inflater in Hilt context wrappers. On the first
 * attach it gets the generated component and calls onConfirm on it. Both onAttach overloads build
 * the wrapper before that step, and the injected flag limits the step to one run per instance.
 * Default view-model factories come from DefaultViewModelFactories, layered over the base class
 * factory.
 */
package room.rank;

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

public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built
     * manager; componentLock is the monitor.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked both outside and inside the lock, so concurrent first calls create only one
        // manager.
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
        // While the base context is null, this returns null unless contextChecked is true.
        // contextChecked comes from FragmentGetContextFix.isFragmentGetContextFixDisabled.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper already built for a different activity means the fragment was attached to a
        // new host; the state check rejects that with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component must implement Confirmable and this instance must be a
            // RoomRankFragment, or these casts throw ClassCastException.
            Confirmable component = (Confirmable) this.generatedComponent();
            RoomRankFragment self = (RoomRankFragment) this;
            component.onConfirm();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater topLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper context makes views inflated for this fragment
        // see the fragment-level context.
        return topLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(topLayoutInflater, this));
    }

    /**
     * Builds the wrapper only once, from the base context, and records the
     * isFragmentGetContextFixDisabled result for that context in contextChecked.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same wrapper setup and one-time onConfirm call as the Activity overload, but without the
     * check for a changed host.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Confirmable component = (Confirmable) this.generatedComponent();
            RoomRankFragment self = (RoomRankFragment) this;
            component.onConfirm();
        }
    }
}
