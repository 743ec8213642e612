/*
 * Handles clicks for two dialogs chosen by action. 0 opens the wallet screen through ARouter from
 * a LoudSpeakerDialog; any other value shows the rule page in a WebViewDialog over a WishDialog.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.config.WebUrls;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final DialogFragment target;

    public FragmentClickListener(DialogFragment dialogFragment, int action) {
        this.action = action;
        this.target = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DialogFragment dialogFragment = this.target;
        switch (action) {
            case 0:
                LoudSpeakerDialog loudSpeakerDialog = (LoudSpeakerDialog) dialogFragment;
                Intrinsics.checkNotNullParameter(loudSpeakerDialog, "this$0");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // Navigation starts from the hosting activity, so the dialog must still be
                // attached; otherwise requireActivity throws IllegalStateException.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(loudSpeakerDialog.requireActivity());
                return;
            default:
                WishDialog wishDialog = (WishDialog) dialogFragment;
                int stable = 0;
                Intrinsics.checkNotNullParameter(wishDialog, "this$0");
                WebViewDialog webViewDialog = new WebViewDialog(WebUrls.rabbitRuleUrl);
                Bundle bundle = new Bundle();
                // Hides the close control of the web dialog. The dialog is shown on the parent
                // fragment manager, and since a new fragment's tag is null, it is added without a
                // tag.
                bundle.putBoolean("showClose", false);
                webViewDialog.setArguments(bundle);
                webViewDialog.show(wishDialog.getParentFragmentManager(), webViewDialog.getTag());
                return;
        }
    }
}
