/*
 * Upload callback for the profile avatar. On failure it hides the loading dialog and shows the
 * error message. On success it starts a view-model coroutine that saves the returned access URL as
 * the new avatar.
 */
package app.mine.settings;

import android.net.Uri;

import app.base.BaseActivity;
import app.binding.EditPersonalProfileBinding;
import app.util.ViewModelLaunchKt;
import toast.ToastUtils;
import cos.UriCallback;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarUploadCallback implements UriCallback {
    public final EditPersonalProfileActivity activity;

    public AvatarUploadCallback(EditPersonalProfileActivity editPersonalProfileActivity) {
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final void onError(Throwable error, String message) {
        int marker = EditPersonalProfileActivity.NO_REQUEST_CODE;
        BaseActivity baseActivity = this.activity;
        ((EditPersonalProfileBinding) baseActivity.getBinding()).root.post(new LoadingHideTask(baseActivity, 0));
        ToastUtils.show(message);
    }

    @Override
    public final void onSuccess(Uri originPath, String accessUrl) {
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(accessUrl, "accessUrl");
        MineGeneralViewModel viewModel = this.activity.getViewModel();
        // Only accessUrl is sent on; originPath is checked for null but not used further.
        ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> UpdateAvatarCoroutineKt.updateAvatarCoroutine(viewModel, accessUrl, continuation));
    }
}
