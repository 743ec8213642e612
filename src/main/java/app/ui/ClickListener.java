/*
 * Routes a view click to one of three targets, chosen by kind.
 */
package app.ui;

import android.view.View;

import app.room.dialog.CapsuleToysObtainDialog;
import app.room.dialog.WishCoinPurchaseSuccessDialog;

import com.star.cosmo.mine.ui.relationship.VisitorsActivity;

public final class ClickListener implements View.OnClickListener {

    public final int kind;
    public final Object initObject;

    public ClickListener(Object initObject, int kind) {
        this.kind = kind;
        this.initObject = initObject;
    }

    @Override
    public final void onClick(View view) {
        // 0 runs the visitors screen's back handling, 1 dismisses the capsule-toy dialog, and any
        // other value dismisses the wish-coin purchase dialog. initObject must be of the matching
        // type, or the cast throws ClassCastException.
        switch (kind) {
            case 0 -> {
                VisitorsActivity activity = (VisitorsActivity) initObject;
                activity.onBackPressed();
            }
            case 1 -> {
                CapsuleToysObtainDialog dialog = (CapsuleToysObtainDialog) initObject;
                dialog.dismiss();
            }
            default -> {
                WishCoinPurchaseSuccessDialog dialog = (WishCoinPurchaseSuccessDialog) initObject;
                dialog.dismiss();
            }
        }
    }
}
