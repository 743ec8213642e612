package app.dialog;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Step PasswordSheet runs 100 ms after its code was completed or its close icon tapped (kind 2):
 * hides the keyboard the code view raised and closes the sheet.
 */
public final class SmsSheetCloseRunnable implements Runnable {
    public final PasswordSheet sheet;
    public final int kind;
    public final View view;

    public SmsSheetCloseRunnable(PasswordSheet sheet, int kind, View view) {
        this.sheet = sheet;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        KeyboardUtils.hideSoftInput(view);
        sheet.dismiss();
    }
}
