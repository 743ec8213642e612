/*
 * Provides Hilt's fragment context setup for a MessagePageFragment subclass. Attaching runs
 * super.onAttach and builds the reusable contextWrapper3 from the now-available host context.
 * injectOnce then makes one ScrollToTopCallback.onScrollToTop call on the generated component,
 * guarded by injected4. getContext serves the cached wrapper, and onGetLayoutInflater clones the
 * inflater onto a new Hilt wrapper.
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

public abstract class HiltRoomTabMessageFragmentBase extends MessagePageFragment {
    public FragmentContextWrapper contextWrapper3;
    public boolean isContextFromHilt3;
    public boolean injected4 = false;

    private void initContextWrapper3() {
        // Only the first call builds the wrapper; isContextFromHilt3 records whether Hilt's
        // getContext fix is disabled.
        if (this.contextWrapper3 == null) {
            Context context = super.getContext();
            this.contextWrapper3 = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.isContextFromHilt3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, callers get null rather than a wrapper around
        // nothing.
        if (super.getContext() == null && !this.isContextFromHilt3) {
            return null;
        } else {
            initContextWrapper3();
            return this.contextWrapper3;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper3;
        // Passes on the first attach or for the same activity; a different activity throws
        // IllegalStateException.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper3();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void injectOnce() {
        // Guarded so that repeated attach calls make the callback at most once per instance.
        if (!this.injected4) {
            this.injected4 = true;
            ScrollToTopCallback callback = (ScrollToTopCallback) generatedComponent();
            callback.onScrollToTop();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper3();
        injectOnce();
    }
}
