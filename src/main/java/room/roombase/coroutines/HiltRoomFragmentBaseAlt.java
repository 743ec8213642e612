/*
 * Abstract Hilt-enabled fragment base. On its first attach it calls onGiftPanelClosed on the
 * generated component, cast to GiftPanelListener. A FragmentContextWrapper is built once around
 * the base context, and the FragmentComponentManager is created lazily under a lock. getContext
 * and the layout inflater use Hilt-wrapped contexts, and ViewModels come from Hilt's fragment
 * factory wrapped around the default one.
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

public abstract class HiltRoomFragmentBaseAlt<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM> implements GeneratedComponentManager {

    public FragmentContextWrapper contextWrapper;

    /**
     * The volatile read lets calls skip the lock after creation; rechecking inside componentLock
     * means only one manager is ever built.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Holds the FragmentGetContextFix result captured in initContext. When true, getContext
     * returns the existing wrapper even after the base context is gone.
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
        // Before attach, or after detach with the flag false, the base context is null, so null is
        // returned.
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
        // Attaching again to a different activity than the one behind the current wrapper fails
        // this state check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContext();
        // Inject only once, on the first attach.
        if (!injected) {
            injected = true;
            ((GiftPanelListener) this.generatedComponent()).onGiftPanelClosed();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper, so views it inflates resolve through this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Creates the wrapper only while contextWrapper is null, so later attaches reuse the first
     * one.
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
        if (!injected) {
            // The flag is shared with the Activity overload, so whichever attach runs first is the
            // only one that calls onGiftPanelClosed.
            injected = true;
            ((GiftPanelListener) this.generatedComponent()).onGiftPanelClosed();
        }
    }
}
