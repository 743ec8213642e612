/*
 * Attaches Hilt context handling to a MessagePageFragment subclass. After super.onAttach, either
 * overload creates contextWrapper2 once and triggers injectOnce, which casts the generated
 * component to ItemActionCallback and calls onItemAction the first time only. getContext and the
 * cloned layout inflater both hand out Hilt-wrapped contexts, so views and callers see the
 * fragment's Hilt context rather than the raw host.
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

public abstract class HiltRoomHomeFragmentBase extends MessagePageFragment {
    public FragmentContextWrapper contextWrapper2;
    public boolean isContextFromHilt2;
    public boolean injected3 = false;

    private void initContextWrapper2() {
        // The body runs once. It reads super.getContext(), so it belongs after super.onAttach.
        if (this.contextWrapper2 == null) {
            Context context = super.getContext();
            this.contextWrapper2 = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.isContextFromHilt2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null while unattached, unless the stored fix flag is true; in that case the wrapper
        // outlives detach.
        if (super.getContext() == null && !this.isContextFromHilt2) {
            return null;
        } else {
            initContextWrapper2();
            return this.contextWrapper2;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper2;
        // A second attach to a different activity throws IllegalStateException instead of reusing
        // a wrapper bound to the old one.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper2();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void injectOnce() {
        // injected3 is set first, so later onAttach calls of either kind skip the callback.
        if (!this.injected3) {
            this.injected3 = true;
            ItemActionCallback callback = (ItemActionCallback) generatedComponent();
            callback.onItemAction();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper2();
        injectOnce();
    }
}
