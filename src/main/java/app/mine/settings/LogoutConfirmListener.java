/*
 * Dialog listener for logout: confirming clears the stored user info and then calls ErrorReporter
 * with the activity, while cancelling does nothing.
 */
package app.mine.settings;

import app.dialog.CommonDialog;
import app.user.LoginManager.UserInfoStore;
import util.ErrorReporter;
import com.star.cosmo.mine.ui.settings.SettingsActivity;

public final class LogoutConfirmListener implements CommonDialog.DialogListener {
    public final SettingsActivity activity;

    public LogoutConfirmListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        // Runs before the report call, so the stored user info is already empty when ErrorReporter
        // runs.
        UserInfoStore.Companion.getInstance().clear();
        ErrorReporter.report(this.activity);
    }
}
