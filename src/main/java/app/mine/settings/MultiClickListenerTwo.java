/*
 * Shared click listener that picks its target class and action by the constructor type: 0 goes
 * back from the adolescent verify screen, 1 dismisses the owner seat dialog, and any other value
 * opens a new order dialog over the order list. The target must match its type, or the cast throws
 * ClassCastException.
 */
package app.mine.settings;

import android.view.View;

import app.room.dialog.OwnerSeatDialog;
import com.star.cosmo.mine.ui.settings.AdolescentVerifyActivity;
import com.star.cosmo.room.bean.RoomInfoBean;
import kotlin.jvm.internal.Intrinsics;
import room.dialog.coroutine.NewOrderDialog;
import room.dialog.coroutine.OrderListDialog;

// one click listener shared by several screens; type selects the target
public final class MultiClickListenerTwo implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiClickListenerTwo(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AdolescentVerifyActivity adolescentVerifyActivity = (AdolescentVerifyActivity) this.target;
                int verifyInit = AdolescentVerifyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(adolescentVerifyActivity, "this$0");
                adolescentVerifyActivity.onBackPressed();
                return;
            case 1:
                OwnerSeatDialog ownerSeatDialog = (OwnerSeatDialog) this.target;
                int seatDialogInit = 0;
                Intrinsics.checkNotNullParameter(ownerSeatDialog, "this$0");
                ownerSeatDialog.dismiss();
                return;
            default:
                OrderListDialog orderListDialog = (OrderListDialog) this.target;
                int orderListInit = 0;
                Intrinsics.checkNotNullParameter(orderListDialog, "this$0");
                // The callback is bound to this order list dialog and handed to the new order
                // dialog.
                OrderListDialog.Callback callback = new OrderListDialog.Callback(orderListDialog);
                RoomInfoBean roomInfo = orderListDialog.getRoomInfo();
                NewOrderDialog newOrderDialog = new NewOrderDialog(roomInfo, callback);
                // Adds the new dialog to the same fragment manager that holds the order list
                // dialog; a fresh fragment's getTag() is null, so it is added without a tag.
                newOrderDialog.show(orderListDialog.getParentFragmentManager(), newOrderDialog.getTag());
                return;
        }
    }
}
