/*
 * Routes clicks from several unrelated screens through one listener class, chosen by the integer
 * kind given with the target object. Each branch casts target to the type that kind expects and
 * acts on it, so the pair passed to the constructor must match or the cast fails at click time.
 * The branches cover: confirming a compose count, incrementing a purchase quantity, sending a
 * selected gift, scrolling a message list to the top, forwarding a bottom-bar button press, and
 * leaving the bill screen.
 */
package app.room.listeners;

import android.view.View;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.wallet.ui.BillActivity;

import app.databinding.PurchaseDialogBaseBinding;

import app.room.dialog.GamePurchaseCoinDialog;

import room.message.RoomTabMessageFragment;

import toast.ToastUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 to 4, negative ones included, falls through to the default branch and
     * is treated as a BillActivity.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // kind selects which screen's click handler runs
        switch (this.kind) {
            case 0: {
                BoxComposeDialog dialog = (BoxComposeDialog) target;
                // The count is kept current by the dialog's text watcher as the user types, so it
                // reflects the last parseable input.
                int count = dialog.count;
                if (count <= 0) {
                    // A zero or negative count stops here with a toast and the callback is not
                    // invoked.
                    ToastUtils.show("数量不能小于等于0");
                } else {
                    dialog.onCountChanged.invoke(count);
                }
                return;
            }
            case 1: {
                GamePurchaseCoinDialog dialog = (GamePurchaseCoinDialog) target;
                PurchaseDialogBaseBinding binding = dialog.binding;
                // Empty or non-numeric input is ignored
                int num;
                try {
                    // Negative input parses successfully and is then incremented like any other
                    // value below the cap.
                    num = Integer.parseInt(binding.etInputNum.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Caps the quantity at 9999: for example, 9998 becomes 9999, while 9999 or
                // anything higher is left unchanged.
                if (num < 9999) {
                    num++;
                    PurchaseDialogBaseBinding binding2 = dialog.binding;
                    binding2.etInputNum.setText(String.valueOf(num));
                }
                return;
            }
            case 2:
                ((RoomSelectGiftDialog) target).confirmSend();
                return;
            case 3: {
                RoomTabMessageFragment fragment = (RoomTabMessageFragment) target;
                // Position 0 is the first row, so the list animates back to its start.
                fragment.binding.listView.smoothScrollToPosition(0);
                return;
            }
            case 4: {
                BottomBarView view = (BottomBarView) target;
                BottomBarView.Callback callback = view.callback;
                // With no callback registered, the click does nothing.
                if (callback != null) {
                    callback.onButtonClick();
                }
                return;
            }
            default:
                ((BillActivity) target).onBackPressed();
                return;
        }
    }
}
