/*
 * Gives a MessagePageFragment subclass Hilt's fragment context handling. After super.onAttach
 * supplies a host context, either onAttach overload builds one cached Hilt context wrapper and
 * then runs a one-time component call guarded by injected7. getContext and the cloned layout
 * inflater then both expose Hilt-wrapped contexts instead of the raw host context.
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

public abstract class BaseHiltFragmentD extends MessagePageFragment {
    public FragmentContextWrapper contextWrapper6;
    public boolean isContextFromHilt5;
    public boolean injected7 = false;

    private void initContextWrapper6() {
        // The body runs once per instance. It reads super.getContext(), so calling it before
        // attach would wrap null.
        if (this.contextWrapper6 == null) {
            Context context = super.getContext();
            this.contextWrapper6 = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.isContextFromHilt5 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, unless isContextFromHilt5 was set true because Hilt's
        // getContext fix is disabled; in that case the old wrapper keeps being returned.
        if (super.getContext() == null && !this.isContextFromHilt5) {
            return null;
        } else {
            initContextWrapper6();
            return this.contextWrapper6;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper6;
        // Throws IllegalStateException if a wrapper already exists for a different activity, so a
        // fragment re-attached elsewhere fails fast.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper6();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void injectOnce() {
        // The flag makes the Refreshable call happen once, even if both onAttach overloads run for
        // one attach.
        if (!this.injected7) {
            this.injected7 = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            refreshable.refresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper6();
        injectOnce();
    }
}
