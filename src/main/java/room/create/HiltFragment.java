/*
 * Base fragment that wires Hilt into BaseVmFragment. On attach it builds a context wrapper around
 * the host context, then injects the fragment once through the lazily created component.
 * getContext and onGetLayoutInflater hand out that wrapper instead of the raw context, so views
 * inflated here see Hilt's fragment-scoped context. Both onAttach overloads share the injected
 * flag, so whichever runs first performs the injection and the other skips it.
 */
package room.create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import viewmodel.BaseViewModel;

/**
 * A class extending {@link BaseVmFragment}, which leverages Hilt's field injection.
 */
public abstract class HiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB,VM>
        implements GeneratedComponentManager {

    // ContextWrapper for the component manager.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds whether the get-context fix is disabled for this host; when true, getContext still
     * returns the wrapper after the host context is gone.
     */
    public boolean contextReady;

    /**
     * Created at most once, on the first generatedComponent call, under componentLock.
     */
    public volatile FragmentComponentManager componentManager;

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

    /*
     * In order to be able to return a proper {@link LayoutInflater}
     * we need to transform the inflater using the context wrapper
     */
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the parent inflater's settings but inflates against a wrapper of it, so
        // inflated views resolve this fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final android.content.Context getContext() {
        // Without a host context the wrapper is only handed out when the get-context fix is disabled.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    public final void initContext() {
        // Builds the wrapper only once; a second attach reuses the first wrapper, which is why
        // onAttach(Activity) checks that the activity matches.
        if (contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets the fragment's view models be created by Hilt, falling back on the inherited
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            CreateRoomComponent injector = (CreateRoomComponent) generatedComponent();
            injector.injectCreateRoomFragment();
        }
    }

    @SuppressWarnings("deprecation") // onAttach(Activity)
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity
        // is this same activity; a reattach to a different activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            CreateRoomComponent injector = (CreateRoomComponent) generatedComponent();
            injector.injectCreateRoomFragment();
        }
    }

}
