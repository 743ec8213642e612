/*
 * Fragment base that hands out a Hilt-aware context. getContext and onGetLayoutInflater return
 * wrappers made by FragmentComponentManager, and initContextWrapper builds the context wrapper
 * lazily from the base context. Each onAttach overload builds that wrapper and then calls
 * injectOnce, whose injected flag lets the component's onFinish run a single time.
 */
package room.message;

import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A base class for fragments that are injected Hilt dependencies
 */
public abstract class HiltBaseFragment
        extends MessagePageFragment {
    /**
     * Built on first attach or first context request and then kept; later attaches compare its
     * activity with theirs.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext still
     * returns the wrapper after the base context becomes null.
     */
    public boolean contextReady;
    /**
     * Set before the component call, so both attach overloads together trigger onFinish only once.
     */
    public boolean injected = false;

    /** Lazily creates the Hilt context wrapper. */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @java.lang.Override
    public final android.content.Context getContext() {
        // Before attach, or once the base context is gone while the fix flag is false, null is
        // returned rather than a wrapper around nothing.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, because it is
        // never rebuilt; a different activity fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @java.lang.Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @java.lang.Override
    
    @java.lang.SuppressWarnings({"unchecked", "rawtypes"})
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a Hilt context wrapper, so views it inflates get that
        // wrapper as their context instead of the plain one.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @java.lang.Override
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            ((OnFinishListener) generatedComponent()).onFinish();
        }
    }
}
