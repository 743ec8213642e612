/*
 * Click listener whose construction-time type picks both the cast of target and the action. Type 0
 * forwards a create-room click with argument 0 to a FootmarkProvider callback, and type 1 presses
 * back on the secure settings screen. Any other type shows the first-charge dialog from a
 * fragment.
 */
package app.home.ui;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import room.roombase.coroutines.FirstChargeWalletCallback;
import app.dialog.FirstChargeDialog;
import app.user.LoginManager;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import kotlin.jvm.functions.Function1;

public final class ClickHandler implements View.OnClickListener {
    // selects which click action applies to the target
    public final int type;
    public final Object target;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    FootmarkProvider provider = (FootmarkProvider) target;
                    Function1 onCreateRoomClick = provider.onCreateRoomClick;
                    // The provider's callback may be null, in which case the click does nothing.
                    if (onCreateRoomClick != null) {
                        onCreateRoomClick.invoke(0);
                    }
                    return;
                }
            case 1:
                {
                    ComponentActivity activity = (SecureActivity) target;
                    activity.onBackPressed();
                    return;
                }
            default:
                {
                    Fragment fragment = (Fragment) target;
                    // Reads the first-charge data that LoginManager holds statically at click
                    // time, and the dialog receives it as charges.
                    FirstCharge firstCharge = LoginManager.firstCharge;
                    FirstChargeDialog firstChargeDialog = new FirstChargeDialog();
                    firstChargeDialog.charges = firstCharge;
                    firstChargeDialog.listener = new FirstChargeWalletCallback(firstChargeDialog);
                    // The dialog is shown with the fragment's child manager, so it is tied to that
                    // fragment rather than to its activity.
                    firstChargeDialog.show(fragment.getChildFragmentManager(), firstChargeDialog.getTag());
                    return;
                }
        }
    }
}
