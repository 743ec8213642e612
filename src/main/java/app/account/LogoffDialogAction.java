/*
 * Click handler that asks the user to confirm account log-off. It builds a CommonAlertDialog whose
 * title asks whether to cancel the account, with confirm and cancel buttons. It wires
 * LogoffConfirmAction to the confirm button and shows the dialog in the activity's fragment
 * manager.
 */
package app.account;

import app.dialog.CommonAlertDialog;

import com.valtedor.account.ui.account.LogoffAccountActivity;

import kotlin.Unit;

public final class LogoffDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.valtedor.account.ui.account.LogoffAccountActivity activity;

    public LogoffDialogAction(com.valtedor.account.ui.account.LogoffAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((android.view.View) p0, "it");

        CommonAlertDialog commonAlertDialog = new CommonAlertDialog();
        commonAlertDialog.title = "确定注销账号吗？";
        commonAlertDialog.positiveText = "确认";
        commonAlertDialog.negativeText = "取消";


        LogoffAccountActivity activity = this.activity;

        // No negative listener is set here, so the request starts only from the confirm button.
        commonAlertDialog.positiveListener = new LogoffConfirmAction(activity);
        commonAlertDialog.show(activity.getSupportFragmentManager(), commonAlertDialog.getTag());
        return Unit.INSTANCE;
    }
}
