/*
 * Forwards a code from the password sheet's code view to the sheet's listener once z is true. It
 * then clears focus on the code view and schedules SmsSheetCloseRunnable to run 100 ms later.
 */
package app.dialog;

import android.view.View;

import app.dialog.SmsSheetCloseRunnable;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public final class SmsChangeListener implements SmsConfirmationView.OnChangeListener {
    public final PasswordSheet sheet;
    public final SmsConfirmationView codeView;

    public SmsChangeListener(PasswordSheet sheet, SmsConfirmationView codeView) {
        this.sheet = sheet;
        this.codeView = codeView;
    }

    @Override
    public final void onCodeChange(String code, boolean z) {
        PasswordSheet passwordSheet = this.sheet;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordSheet, "this$0");
        // Changes with z false are ignored.
        if (z) {
            // listener is set here: a sheet re-created without one closes in its onCreate.
            passwordSheet.listener.onPasswordEntered(code);
            View smsView = this.codeView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(smsView, "sms");
            smsView.clearFocus();
            // Posted through the code view, so it runs on the main thread after the 100 ms delay.
            smsView.postDelayed(new SmsSheetCloseRunnable(passwordSheet, 2, smsView), 100L);
        }
    }
}
