/*
 * Runnable that finishes the activity behind the given RoomBaseActivity, but only while that host
 * is added.
 */
package room.roombase.coroutines;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.ui.roombase.RoomBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishFragmentTask implements Runnable {
    public final RoomBaseActivity fragment;

    public FinishFragmentTask(RoomBaseActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int flag = RoomBaseActivity.DEFAULT_FLAG;
        RoomBaseActivity host = this.fragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // requireActivity throws for a host that is not added, so this check makes a late run do
        // nothing.
        if (host.isAdded()) {
            FragmentActivity activity = host.requireActivity();
            activity.finish();
        }
    }
}
