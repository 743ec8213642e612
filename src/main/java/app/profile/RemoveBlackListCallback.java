/*
 * Response handler for taking a user off the blacklist on the personal home page. Either outcome
 * hides the loading dialog. A code of 200 shows a success toast and sets the page's lastFlag to
 * FALSE, and any other code shows the server's message.
 */
package app.profile;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.common.bean.Empty;

public final class RemoveBlackListCallback extends LiveRequestCallback<Empty> {
    public final PersonalHomePageActivity activity;

    public RemoveBlackListCallback(PersonalHomePageActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        // The toast is a network error message, whatever the throwable's type.
        toast.ToastUtils.show("网络异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseResponse, "msg");
        PersonalHomePageActivity activity = this.activity;
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        // Only 200 counts as success; lastFlag keeps its value for other codes.
        if (baseResponse.getCode() == 200) {
            toast.ToastUtils.show("解除成功");
            activity.lastFlag = Boolean.FALSE;
            return;
        }
        toast.ToastUtils.show(baseResponse.getMsg());
    }
}
