/*
 * Response handler that records on the personal home page whether the viewed user is blacklisted,
 * hiding the loading dialog on either outcome.
 */
package app.profile;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.UserBlackListData;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;

public final class UserBlackListCallback extends LiveRequestCallback<UserBlackListData> {
    public final PersonalHomePageActivity activity;

    public UserBlackListCallback(PersonalHomePageActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Failure only hides the loading dialog, leaving lastFlag as it was.
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
    }

    @Override
    public final void onSuccessful(BaseResponse<UserBlackListData> response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        PersonalHomePageActivity activity = this.activity;
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        UserBlackListData data = response.getData();
        // The response code is not checked: isBlack true gives TRUE, false gives FALSE, and absent
        // data gives null, so lastFlag has three states.
        activity.lastFlag = data != null ? Boolean.valueOf(data.isBlack()) : null;
    }
}
