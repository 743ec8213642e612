/*
 * Click handler that asks for an SMS code for the current phone during a mobile change. It shows
 * the loading view, takes the screen's SmsViewModel and starts UpdatePhoneSmsCoroutine in that
 * view model's scope. ChangeMobileVerifyCallback later hides the loading view and starts the
 * resend countdown.
 */
package app.account;

import app.util.ViewModelLaunchKt;

import kotlin.Unit;

public final class ChangeMobileSendCodeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.valtedor.account.ui.account.ChangeMobileActivity activity;

    public ChangeMobileSendCodeAction(com.valtedor.account.ui.account.ChangeMobileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((android.view.View) p0, "it");
        com.valtedor.account.ui.account.ChangeMobileActivity activity = this.activity;
        // The loading view is shown before launching, and both callback paths turn it off again.
        com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
        com.valtedor.account.ui.verify.SmsViewModel value = (com.valtedor.account.ui.verify.SmsViewModel) activity.viewModel.getValue();
        // The request runs in the view model's scope; its reply goes to ChangeMobileVerifyCallback.
        app.account.sms.UpdatePhoneSmsCoroutine coroutine = new app.account.sms.UpdatePhoneSmsCoroutine(
                value,
                new ChangeMobileVerifyCallback(activity)

        );
        ViewModelLaunchKt.launch(value, coroutine::invoke);
        return Unit.INSTANCE;
    }
}
