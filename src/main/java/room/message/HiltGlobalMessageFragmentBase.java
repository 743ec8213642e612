/*
 * Hilt context and injection plumbing for a MessagePageFragment subclass. Each onAttach overload
 * calls super first so that a host context exists, then builds the cached contextWrapper4 and
 * calls injectOnce. The injected5 flag limits the OnDataLoadListener call on the generated
 * component to the first attach. getContext returns that wrapper, and onGetLayoutInflater clones
 * the inflater over a fresh Hilt wrapper so that inflated views see the fragment's Hilt context.
 */
package room.message;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class HiltGlobalMessageFragmentBase extends MessagePageFragment {
    public FragmentContextWrapper contextWrapper4;
    public boolean isContextFromHilt4;
    public boolean injected5 = false;

    private void initContextWrapper4() {
        // Skipped once contextWrapper4 exists, so the context from the first attach is the one
        // kept.
        if (this.contextWrapper4 == null) {
            Context context = super.getContext();
            this.contextWrapper4 = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.isContextFromHilt4 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, unless isContextFromHilt4, recorded from Hilt's fix flag, is
        // true.
        if (super.getContext() == null && !this.isContextFromHilt4) {
            return null;
        } else {
            initContextWrapper4();
            return this.contextWrapper4;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper4;
        // An existing wrapper tied to another activity triggers IllegalStateException here.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper4();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void injectOnce() {
        // The flag is set before the call, so a second onAttach of either kind is a no-op.
        if (!this.injected5) {
            this.injected5 = true;
            OnDataLoadListener listener = (OnDataLoadListener) generatedComponent();
            listener.onDataLoaded();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper4();
        injectOnce();
    }
}
