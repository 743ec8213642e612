/*
 * Handles the reply to removing one user from the block list in BlackListActivity. Both outcomes
 * hide the loading dialog. A failure shows a network error toast. A 200 reply drops the row at the
 * stored position and switches to the empty state once no blocked users remain.
 */
package app.mine.settings;

import toast.ToastUtils;
import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.BlackListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BlackListRemoveCallback extends LiveRequestCallback<Empty> {
    public final BlackListActivity activity;
    /**
     * Index of the row as it was when the request was made; rows must not shift before the reply
     * arrives.
     */
    public final int position;

    public BlackListRemoveCallback(BlackListActivity blackListActivity, int position) {
        super(blackListActivity);
        this.activity = blackListActivity;
        this.position = position;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
        ToastUtils.showToast("网络异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        BlackListActivity blackListActivity = this.activity;
        LoadingViewKt.toggleVisibility(blackListActivity.getLoadingDialog(), false);
        if (baseResponse.getCode() == 200) {
            blackListActivity.adapter.removeAt(this.position);
            // blackUsers is read after the adapter removal, so the empty state shows only when
            // that list holds no user.
            if (blackListActivity.blackUsers.isEmpty()) {
                StateLayout stateLayout = blackListActivity.getBinding().stateLayout;
                Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");

                stateLayout.showEmpty(null);
            }
        } else {
            // Any code other than 200 keeps the row and shows the server's message instead.
            ToastUtils.showToast(baseResponse.getMsg());
        }
    }
}
