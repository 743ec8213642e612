/*
 * Positive-button action of the log-off confirmation dialog. It shows the loading view, takes the
 * activity's SmsViewModel and launches the cancellation request in that view model's scope. A
 * LogoffResultCallback hides the loading view and reports the outcome.
 */
package app.account;

import android.view.View;

import com.valtedor.account.ui.account.LogoffAccountActivity;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.star.cosmo.common.ktx.LoadingViewKt;

import app.account.sms.SmsCancellationJobKt;

import app.util.ViewModelLaunchKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoffConfirmAction extends Lambda implements Function1 {

    public final LogoffAccountActivity activity;

    public LogoffConfirmAction(LogoffAccountActivity activity) {
        super(1);
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((View) p0, "$this$null");
        int resultCode = LogoffAccountActivity.$stable;

        LogoffAccountActivity activity = this.activity;

        // The loading view is turned on before the request, and both paths of LogoffResultCallback
        // turn it off.
        LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
        SmsViewModel value = (SmsViewModel) activity.smsViewModel.getValue();
        // LogoffResultCallback receives the answer or the failure.
        LogoffResultCallback callback =
                new LogoffResultCallback(activity);

        // The lambda ignores the scope and passes the captured view model and callback along with
        // the continuation.
        ViewModelLaunchKt.launch(value, (scope, continuation) -> SmsCancellationJobKt.cancellation(value, callback, continuation));

        return Unit.INSTANCE;
    }
}
