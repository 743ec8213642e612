/*
 * Handles the server reply to a WeChat Pay recharge request for WalletActivityV2. The loading
 * dialog is hidden on every outcome. A failed request or a missing data object becomes a toast,
 * and the returned H5 URL is opened through an ACTION_VIEW intent so the system picks the app that
 * handles it.
 */
package wallet;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.bean.WePay;
import com.star.cosmo.wallet.ui.WalletActivityV2;
import toast.ToastUtils;

public final class WePayCallback extends LiveRequestCallback<WePay> {

    public final WalletActivityV2 activity;

    public WePayCallback(@NonNull WalletActivityV2 activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(@NonNull Throwable throwable) {
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        // The fixed service-error toast is shown after the parent class has handled the failure.
        ToastUtils.show("服务异常");
    }

    @Override
    public final void onSuccessful(@NonNull BaseResponse<WePay> response) {
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        // Only a null data object is caught here. A null or empty H5 URL inside it still goes on
        // to Uri.parse.
        if (response.getData() == null) {
            String msg = response.getMsg();
            boolean isEmpty = msg == null || msg.length() == 0;
            // A non-empty server message is shown as is. A null or empty one is replaced by the
            // fixed failure text.
            ToastUtils.show(isEmpty ? "充值失败" : response.getMsg());
            return;
        }
        String orderInfo = response.getData().getH5_url();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse(orderInfo));
        activity.startActivity(action);
    }
}
