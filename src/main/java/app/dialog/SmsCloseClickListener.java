/*
 * Handles the close icon of the password sheet. It reports cancel to the sheet's listener, clears
 * focus on the code view and schedules SmsSheetCloseRunnable 100 ms later, the same tail as
 * SmsChangeListener.
 */
package app.dialog;

import android.view.View;

import app.dialog.SmsSheetCloseRunnable;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public final class SmsCloseClickListener implements View.OnClickListener {
    public final PasswordSheet sheet;
    public final SmsConfirmationView codeView;

    public SmsCloseClickListener(PasswordSheet sheet, SmsConfirmationView codeView) {
        this.sheet = sheet;
        this.codeView = codeView;
    }

    @Override
    public final void onClick(View view) {
        PasswordSheet passwordSheet = this.sheet;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordSheet, "this$0");
        // cancel() runs before the delayed runnable is posted, so the listener hears of it first.
        passwordSheet.listener.cancel();
        View smsView = this.codeView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(smsView, "sms");
        smsView.clearFocus();
        smsView.postDelayed(new SmsSheetCloseRunnable(passwordSheet, 2, smsView), 100L);
    }
}
