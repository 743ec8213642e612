package app.task;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.Postcard;

import router.RouterBuilder;

/**
 * Runs after a purchase dialog found the diamonds short (kind 1, as the purchase dialogs post
 * it): opens the wallet's recharge page.
 */
public final class DelayedRunnable implements Runnable {
    public final DialogFragment dialog;
    public final int kind;

    public DelayedRunnable(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        Postcard builder = RouterBuilder.build("/module_wallet/WalletActivityV2");
        builder.navigation(dialog.getContext());
    }
}
