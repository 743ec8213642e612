/*
 * Handles the server's Alipay order response for FirstChargePurchaseDialog. A non-empty order
 * string launches FirstChargeAlipayTask on GlobalScope to run the payment. An empty or missing
 * string, or a failed request, ends in a toast instead.
 */
package app.wallet.recharge;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import toast.ToastUtils;

public final class FirstChargeAlipayCallback extends LiveRequestCallback<String> {
    public final FirstChargePurchaseDialog dialog;

    public FirstChargeAlipayCallback(FirstChargePurchaseDialog firstChargePurchaseDialog) {
        super(firstChargePurchaseDialog);
        this.dialog = firstChargePurchaseDialog;
    }

    @Override
    public final void onSuccessful(BaseResponse<String> baseResponse) {
        BaseResponse<String> response = baseResponse;
        // Null and empty order strings are both rejected; the toast uses the server message when
        // it has text, otherwise a fixed failure text.
        if (response.getData() == null || response.getData().length() == 0) {
            ToastUtils.show(response.getMsg() == null || response.getMsg().length() == 0 ? "充值失败" : response.getMsg());
            return;
        }
        String dataString = response.getData();
        String orderInfo = dataString;
        FirstChargePurchaseDialog firstChargePurchaseDialog = this.dialog;
        int i = 0;
        // GlobalScope with an empty context runs the task on the default dispatcher, off the main
        // thread, which the blocking pay call needs.
        BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FirstChargeAlipayTask(firstChargePurchaseDialog, orderInfo, null));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The base class handles the failure first, then a fixed text is toasted.
        super.onFailure(throwable);
        ToastUtils.show("服务异常");
    }
}
