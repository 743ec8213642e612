/*
 * Handles the reply request's response on the comment screen. On both success and failure it hides
 * the loading dialog and shows a toast.
 */
package app.square.coroutines;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.square.ui.CommentActivity;

import kotlin.jvm.internal.Intrinsics;

 public final class CommentReplyCallback extends LiveRequestCallback<Empty> {
    public final CommentActivity activity;

    public CommentReplyCallback(CommentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccessful(BaseResponse<Empty> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "msg");
        CommentActivity commentActivity = this.activity;
        LoadingViewKt.toggleVisibility(commentActivity.getLoadingDialog(), false);
        // Any code other than 200 counts as an error and shows the server's message text.
        toast.ToastUtils.show(baseResponse.getCode() != 200 ? baseResponse.getMsg() : "");
    }

    @Override
    public void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // The base class handles the failure first, then the dialog is hidden and the toast shown.
        super.onFailure(th);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
        toast.ToastUtils.show("");
    }
}
