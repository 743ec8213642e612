/*
 * Click handler that checks the entered SMS code before a mobile change. Input shorter than six
 * characters only gets a toast. Otherwise it shows the loading view and launches checkPhone in the
 * SmsViewModel's scope with the code text, and ChangeMobileSendCallback handles the reply.
 */
package app.account;

import databinding.ChangeMobileBinding;

import app.util.ViewModelLaunchKt;

import toast.ToastUtils;

import kotlin.Unit;

public final class ChangeMobileVerifyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.valtedor.account.ui.account.ChangeMobileActivity activity;

    public ChangeMobileVerifyAction(com.valtedor.account.ui.account.ChangeMobileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((android.view.View) p0, "it");
        int initialValue = com.valtedor.account.ui.account.ChangeMobileActivity.$stable;
        com.valtedor.account.ui.account.ChangeMobileActivity activity = this.activity;

        CharSequence charSequence = ((ChangeMobileBinding) activity.getBinding()).mobile.getText();
        // Only the length is checked, so any six or more characters pass; five digits such as
        // 12345 stop here with a toast saying the code must be six digits.
        if (charSequence.length() < 6) {
            ToastUtils.show("验证码必须为6位");
        } else {
            com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
            com.valtedor.account.ui.verify.SmsViewModel value = (com.valtedor.account.ui.verify.SmsViewModel) activity.viewModel.getValue();
            String code = charSequence.toString();
            ChangeMobileSendCallback callback = new ChangeMobileSendCallback(activity);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");

            // The lambda ignores its scope and forwards the captured view model, code and callback
            // along with the coroutine continuation.
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> job = (scope, continuation) -> app.account.sms.CheckPhoneJobKt.checkPhone(
                    value,
                    code,
                    callback,
                    continuation
            );
            ViewModelLaunchKt.launch(value, job);
        }
        return Unit.INSTANCE;
    }
}
