/*
 * Handles the server reply to an Alipay recharge request made from WalletActivity. Both outcomes
 * hide the activity's loading dialog. An empty order string ends in a toast, and a non-empty one
 * goes to AlipayPayCoroutine, launched in GlobalScope, which runs the payment and posts the result
 * back.
 */
package wallet;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.ui.WalletActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import toast.ToastUtils;

public final class AlipayCallback extends LiveRequestCallback<String> {

    public final WalletActivity activity;

    public AlipayCallback(WalletActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(@NonNull Throwable throwable) {
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
    }

    @Override
    public final void onSuccessful(@NonNull BaseResponse<String> response) {
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        // TextUtils.isEmpty treats both null and "" as having no order, so neither case reaches
        // the payment step.
        if (TextUtils.isEmpty(response.getData())) {
            String msg = response.getMsg();
            boolean isEmpty = msg == null || msg.length() == 0;
            // The fixed fallback text is used only when the server message is null or has length
            // 0.
            ToastUtils.show(isEmpty ? "充值失败" : response.getMsg());
            return;
        }
        String orderInfo = response.getData();
        //异步处理支付
        WalletActivity walletActivity = activity;
        // The null completion is not kept, because launch calls create(), which builds a fresh
        // instance bound to the real continuation.
        BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlipayPayCoroutine(walletActivity, orderInfo, null));
    }
}
