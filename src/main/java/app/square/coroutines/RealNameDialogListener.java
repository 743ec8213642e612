/*
 * Dialog listener for SquareFragment. The positive button opens the real-name authentication
 * screen through the router, then dismisses the fragment's current dialog if one is set; the
 * negative button does nothing.
 */
package app.square.coroutines;

import androidx.fragment.app.DialogFragment;

import app.dialog.CommonDialog;
import router.RouterBuilder;
import com.alibaba.android.arouter.facade.Postcard;

public final class RealNameDialogListener implements CommonDialog.DialogListener {
    public final SquareFragment fragment;

    public RealNameDialogListener(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void positiveClick() {
        Postcard postcard = RouterBuilder.build("/module_mine/RealNameAuthenticationActivity");
        SquareFragment fragment = this.fragment;
        postcard.navigation(fragment.getActivity());
        DialogFragment it = fragment.dialog;
        if (it != null) {
            // dismissNow closes the dialog at once, so it is gone before this callback returns.
            it.dismissNow();
        }
    }

    @Override
    public final void negativeClick() {
    }
}
