/*
 * Handles the reply to a mini-program payment request for WalletActivityV2. The loading dialog is
 * hidden in both outcomes, errors and missing data are reported by toast, and the pay URL from the
 * response is opened through an ACTION_VIEW intent.
 */
package wallet;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.bean.MiniApp;
import com.star.cosmo.wallet.ui.WalletActivityV2;
import toast.ToastUtils;

public final class MiniAppPayCallback extends LiveRequestCallback<MiniApp> {

    public final WalletActivityV2 activity;

    public MiniAppPayCallback(@NonNull WalletActivityV2 activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(@NonNull Throwable throwable) {
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        // Added after the parent's failure handling, so the user always sees the service-error
        // text as well.
        ToastUtils.show("服务异常");
    }

    @Override
    public final void onSuccessful(@NonNull BaseResponse<MiniApp> response) {
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        // The check is on the data object only. The pay URL inside it is not checked before it is
        // parsed.
        if (response.getData() == null) {
            String msg = response.getMsg();
            boolean isEmpty = msg == null || msg.length() == 0;
            // A non-empty server message is shown as is. A null or empty one is replaced by the
            // fixed failure text.
            ToastUtils.show(isEmpty ? "充值失败" : response.getMsg());
            return;
        }
        String orderInfo = response.getData().getPayurl();
        Intent action = new Intent(Intent.ACTION_VIEW);
        // Any handler registered for the URL's scheme can receive this intent.
        action.setData(Uri.parse(orderInfo));
        activity.startActivity(action);
    }
}
