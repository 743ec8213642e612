/*
 * Handles the buttons of a confirmation dialog on SecureActivity. The negative button does
 * nothing; the positive button routes to the change-mobile screen and then dismisses the
 * activity's commonDialog.
 */
package app.mine.settings;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.mine.ui.settings.SecureActivity;

import app.dialog.CommonDialog;

import router.RouterBuilder;

public final class ChangeMobileDialogListener implements CommonDialog.DialogListener {
  public final SecureActivity activity;

  public ChangeMobileDialogListener(SecureActivity secureActivity) {
    this.activity = secureActivity;
  }

  @Override // app.dialog.CommonDialog.DialogListener
  public final void negativeClick() {
  }

  @Override // app.dialog.CommonDialog.DialogListener
  public final void positiveClick() {
    RouterBuilder.build("/module_account/ChangeMobileActivity").navigation(this.activity);
    DialogFragment dialog = activity.commonDialog;
    // When the activity holds no commonDialog there is nothing to dismiss; dismissNow closes the
    // fragment immediately rather than on a later frame.
    if (dialog != null) {
      dialog.dismissNow();
    }
  }
}
