/*
 * Handles the result of a purchase request made from DecorationActivity and hides the activity's
 * loading dialog on both failure and success.
 */
package app.mine.decoration;

import toast.ToastUtils;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.svga.SvgaManager;
import com.star.cosmo.mine.ui.decoration.DecorationActivity;

public final class PurchaseRequestCallback extends LiveRequestCallback<Empty> {

    public final DecorationActivity activity;

    public PurchaseRequestCallback(DecorationActivity decorationActivity) {
        super(decorationActivity);
        this.activity = decorationActivity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Base failure handling runs first, before the loading dialog is hidden.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
        // A delivered response can still fail: any code other than 200 shows the server's message
        // and skips the success steps.
        if (baseResponse.getCode() != 200) {
            ToastUtils.show(baseResponse.getMsg());
            return;
        }
        ToastUtils.show("购买成功");
        // On success, a toast confirms the purchase and the shared SVGA manager instance is
        // released.
        SvgaManager.instance.release();
    }
}
