/*
 * Runnable that finishes the activity hosting a RoomBaseFragment, but only while the fragment is
 * added.
 */
package room.roombase.coroutines;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityTask implements Runnable {
    public final RoomBaseFragment fragment;

    public FinishActivityTask(RoomBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int flag = RoomBaseFragment.NONE;
        RoomBaseFragment host = this.fragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // requireActivity throws when the fragment is not attached, so this check turns a late run
        // into a no-op.
        if (host.isAdded()) {
            FragmentActivity activity = host.requireActivity();
            activity.finish();
        }
    }
}
