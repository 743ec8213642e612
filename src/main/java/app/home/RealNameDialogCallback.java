/*
 * Handles the buttons of a common dialog shown by RecommendPageFragment. The negative button does
 * nothing, while the positive button routes to the real-name authentication screen. It then
 * dismisses the fragment's stored dialog if one is set.
 */
package app.home;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.CommonDialog;
import router.RouterBuilder;

public final class RealNameDialogCallback implements CommonDialog.DialogListener {
    public final FragmentActivity activity;
    public final RecommendPageFragment fragment;

    public RealNameDialogCallback(FragmentActivity activity, RecommendPageFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        RouterBuilder.build("/module_mine/RealNameAuthenticationActivity").navigation(this.activity);
        DialogFragment dialogFragment = this.fragment.dialog;
        if (dialogFragment != null) {
            // dismissNow removes the dialog synchronously rather than scheduling the removal.
            dialogFragment.dismissNow();
        }
    }
}
