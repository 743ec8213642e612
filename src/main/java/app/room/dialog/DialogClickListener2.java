/*
 * Routes a click to one of three dialogs by mode. Mode 0 dismisses
 * CapsuleToysPurchaseSuccessDialog, 1 dismisses MakeWishPurchaseDialog, and any other value calls
 * openBox(1) on a WishDialog. The owner must be the type its mode expects, or the cast throws when
 * clicked.
 */
package app.room.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int mode;
    public final DialogFragment owner;

    public DialogClickListener2(DialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        DialogFragment owner = this.owner;
        switch (mode) {
            case 0:
                CapsuleToysPurchaseSuccessDialog d1 = (CapsuleToysPurchaseSuccessDialog) owner;
                Intrinsics.checkNotNullParameter(d1, "this$0");
                d1.dismiss();
                break;
            case 1:
                MakeWishPurchaseDialog d2 = (MakeWishPurchaseDialog) owner;
                Intrinsics.checkNotNullParameter(d2, "this$0");
                d2.dismiss();
                break;
            default:
                WishDialog d3 = (WishDialog) owner;
                int i = WishDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(d3, "this$0");
                // DialogActionClickListener mode 2 calls the same method with 10.
                d3.openBox(1);
                break;
        }
    }
}
