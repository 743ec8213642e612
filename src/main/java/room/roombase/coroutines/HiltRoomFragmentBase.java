/*
 * Abstract Hilt-enabled base for room fragments. Attaching builds a FragmentContextWrapper once.
 * On the first attach only, it calls onRefresh on the generated component, cast to
 * RoomStateListener; the component manager behind it is created lazily and cached. getContext and
 * onGetLayoutInflater hand out Hilt-wrapped contexts, and the default ViewModel factory is wrapped
 * by Hilt's fragment factory.
 */
package room.roombase.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import viewmodel.BaseViewModel;

public abstract class HiltRoomFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM> implements GeneratedComponentManager {

    public FragmentContextWrapper contextWrapper;

    /**
     * Read without the lock once set; the second null check under componentLock keeps two threads
     * from building separate managers.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper after the base context becomes null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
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

    @Override
    public final Context getContext() {
        // With no base context and that flag false, null is returned instead of a wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper wrapper = contextWrapper;
        // A repeated attach must come from the activity the existing wrapper was built on; any
        // other activity fails this check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContext();
        // Inject only once, on the first attach.
        if (!injected) {
            injected = true;
            ((RoomStateListener) this.generatedComponent()).onRefresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Builds the wrapper only while it is null, so every later call keeps the first wrapper.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Shares the injected flag with the Activity overload, so only the first attach of either
        // kind makes the call.
        if (!injected) {
            injected = true;
            ((RoomStateListener) this.generatedComponent()).onRefresh();
        }
    }
}
