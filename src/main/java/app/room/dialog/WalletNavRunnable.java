/*
 * Posted task whose mode picks the owner type. Mode 0 opens the wallet screen through the router
 * with the CapsuleToysPurchaseCoinDialog's context. Any other value dismisses a
 * PkResultDialogFragment. BuyGoodsCoroutine posts it with mode 0 after the wallet-balance message.
 */
package app.room.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import router.RouterBuilder;
import com.alibaba.android.arouter.facade.Postcard;
import kotlin.jvm.internal.Intrinsics;

public final class WalletNavRunnable implements Runnable {
    public final int mode;
    public final DialogFragment owner;

    public WalletNavRunnable(DialogFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        DialogFragment owner = this.owner;
        if (mode != 0) {
            PkResultDialogFragment dialog = (PkResultDialogFragment) owner;
            int i = PkResultDialogFragment.NO_RESULT_CODE;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.dismiss();
        } else {
            // The cast requires the owner to be a CapsuleToysPurchaseCoinDialog, whose context is
            // then used for navigation.
            Fragment frag = (CapsuleToysPurchaseCoinDialog) owner;
            Postcard builder = RouterBuilder.build("/module_wallet/WalletActivityV2");
            builder.navigation(frag.getContext());
        }
    }
}
