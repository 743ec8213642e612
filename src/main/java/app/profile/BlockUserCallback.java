/*
 * Handles the reply to a block-user request made from the personal home page. On both failure and
 * success it first hides the activity's loading dialog and then shows a toast. A failure shows a
 * network-error toast, and a reply whose code is not 200 shows the server's message. Only a reply
 * with code 200 sets the activity's lastFlag to TRUE.
 */
package app.profile;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.common.bean.Empty;

import kotlin.jvm.internal.Intrinsics;

public final class BlockUserCallback extends LiveRequestCallback<Empty> {
    public final PersonalHomePageActivity $activity;

    public BlockUserCallback(PersonalHomePageActivity personalHomePageActivity) {
        super(personalHomePageActivity);
        this.$activity = personalHomePageActivity;
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // The base class handles the failure before the loading dialog is hidden.
        super.onFailure(th);
        LoadingViewKt.toggleVisibility(this.$activity.getLoadingDialog(), false);
        toast.ToastUtils.show("网络异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "msg");
        LoadingViewKt.toggleVisibility(this.$activity.getLoadingDialog(), false);
        if (baseResponse.getCode() != 200) {
            toast.ToastUtils.show(baseResponse.getMsg());
            return;
        }
        toast.ToastUtils.show("拉黑成功");
        this.$activity.lastFlag = Boolean.TRUE;
    }
}
