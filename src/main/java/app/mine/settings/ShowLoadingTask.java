/*
 * Runnable that shows the loading dialog of EditPersonalProfileActivity when run.
 */
package app.mine.settings;

import app.ui2.BaseVmActivity;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShowLoadingTask implements Runnable {
    public final EditPersonalProfileActivity activity;

    public ShowLoadingTask(EditPersonalProfileActivity editPersonalProfileActivity) {
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final void run() {
        int noRequestCode = EditPersonalProfileActivity.NO_REQUEST_CODE;
        BaseVmActivity baseVmActivity = this.activity;
        // A null activity makes this throw when the task runs, not when it is constructed.
        Intrinsics.checkNotNullParameter(baseVmActivity, "this$0");
        // Passing true only shows the dialog; this task never hides it.
        LoadingViewKt.toggleVisibility(baseVmActivity.getLoadingDialog(), true);
    }
}
