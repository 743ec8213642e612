/*
 * Runnable that clears a loading state on one of two hosts, chosen by kind: 0 hides an
 * edit-profile activity's loading dialog, and any other value clears a message fragment's
 * isLoading flag.
 */
package app.mine.settings;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import room.message.GlobalMessageFragment;
import app.ui2.BaseVmActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingHideTask implements Runnable {
    /**
     * Selects the branch in run() and must match the runtime type of target, or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public LoadingHideTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        // For example, AvatarUploadCallback posts kind 0 with its activity so the dialog is hidden
        // on the UI thread.
        switch (kind) {
            case 0:
                BaseVmActivity baseVmActivity = (EditPersonalProfileActivity) obj;
                Intrinsics.checkNotNullParameter(baseVmActivity, "this$0");
                LoadingViewKt.toggleVisibility(baseVmActivity.getLoadingDialog(), false);
                break;
            default:
                GlobalMessageFragment globalMessageFragment = (GlobalMessageFragment) obj;
                Intrinsics.checkNotNullParameter(globalMessageFragment, "this$0");
                // Clearing this flag allows the fragment to start another load.
                globalMessageFragment.isLoading = false;
                break;
        }
    }
}
