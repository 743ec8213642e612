/*
 * Wires a view-binding and view-model fragment into Hilt by hand. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context and layout inflater in Hilt context
 * wrappers, and routes the default view-model factory through Hilt. On the first onAttach,
 * whichever overload runs, it casts the generated component to ActionListener and calls onAction
 * exactly once, guarded by the shared injected flag. Both attach paths cast this to
 * PaipaiRoomFragment, so any other subclass gets a ClassCastException on first attach.
 */
package room.roombase.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmFragment;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import viewmodel.BaseViewModel;

public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Declared volatile so the double-checked read in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so that a later onAttach call, through either overload, does not run
     * onAction again.
     */
    public boolean injected = false;
    /**
     * Built once from the base context and then reused; getContext hands out this wrapper instead
     * of the raw context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled returned; when it is true,
     * getContext keeps returning the wrapper after the base context has gone null.
     */
    public boolean isHiltContext;

    // Lazily creates the component manager using double-checked locking.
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
        // While detached, the method returns null unless isHiltContext is set, in which case the
        // cached wrapper is still returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory, which receives the default factory to wrap.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Rejects an attach to a different activity than the one the cached wrapper was built for,
        // because the wrapper is never rebuilt.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ActionListener roomComponent = (ActionListener) generatedComponent();
            PaipaiRoomFragment fragment = (PaipaiRoomFragment) this;
            roomComponent.onAction();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a Hilt context wrapper lets views inflated for this fragment
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Runs only while no wrapper exists; later attaches reuse the first wrapper.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Performs the same one-time setup as the Activity overload, but without the same-activity
        // check.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ActionListener roomComponent = (ActionListener) generatedComponent();
            PaipaiRoomFragment fragment = (PaipaiRoomFragment) this;
            roomComponent.onAction();
        }
    }
}
