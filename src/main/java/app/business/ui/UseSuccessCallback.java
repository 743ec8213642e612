/*
 * Handles the reply to a use request from the pretty-number list. Both outcomes hide the loading
 * view; code 200 refreshes the list and shows a success toast, and any other code shows the
 * server's message.
 */
package app.business.ui;

import androidx.annotation.NonNull;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import toast.ToastUtils;

public final class UseSuccessCallback extends LiveRequestCallback<Empty> {
    public final PrettyNumberListFragment owner;

    public UseSuccessCallback(PrettyNumberListFragment owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public void onFailure(@NonNull Throwable throwable) {
        // The base failure handling runs first, and then the loading view is hidden, so the
        // loading state also clears on network errors.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(owner.getLoadingView(), false);
    }

    @Override
    public void onSuccessful(@NonNull BaseResponse<Empty> response) {
        LoadingViewKt.toggleVisibility(owner.getLoadingView(), false);
        String msg;
        if (response.getCode() != 200) {
            msg = response.getMsg();
        } else {
            owner.refresh();
            msg = "使用成功";
        }
        ToastUtils.show(msg);
    }
}
