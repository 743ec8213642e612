/*
 * Lets several room dialogs share one click listener class, with mode choosing both how target is
 * cast and what the click does. Mode 0 closes the capsule-toy success dialog. Mode 1 lowers the
 * count in the wish-purchase input. Mode 2 calls openBox(10) on a WishDialog. Any other mode
 * treats target as a Room and runs RoomNavigateAction. If target is not the type its mode expects,
 * the cast throws ClassCastException on click.
 */
package app.room.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import app.databinding.EditInputBinding;
import com.star.cosmo.common.bean.Room;
import app.profile.RoomNavigateAction;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionClickListener implements View.OnClickListener {

    public final Object target;

    public final int mode;

    public DialogActionClickListener(Object target, int mode) {

        this.mode = mode;

        this.target = target;

    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0:
                DialogFragment d1 = (CapsuleToysPurchaseSuccessDialog) target;
                Intrinsics.checkNotNullParameter(d1, "this$0");
                d1.dismiss();
                return;

            case 1:
                // The count is read back from the text field on each click, so the field is its
                // only store. For example, "3" becomes "2", while "1", "0" or negative values stay
                // as they are.
                MakeWishPurchaseDialog d2 = (MakeWishPurchaseDialog) target;
                int defaultAct = MakeWishPurchaseDialog.DEFAULT_ACT;
                Intrinsics.checkNotNullParameter(d2, "this$0");
                EditInputBinding inputBinding = d2.binding;
                if (inputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Empty or non-numeric input is ignored; the count never goes below 1.
                int count;
                try {
                    count = Integer.parseInt(inputBinding.inputField.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (count > 1) {
                    count--;
                    EditInputBinding inputBinding2 = d2.binding;
                    if (inputBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    inputBinding2.inputField.setText(String.valueOf(count));
                }
                return;

            case 2:
                WishDialog d3 = (WishDialog) target;
                int initialState = WishDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(d3, "this$0");
                // Passes 10 where DialogClickListener2 passes 1 to the same method.
                d3.openBox(10);
                return;

            default:
                // A new RoomNavigateAction is built on each click from the room held here.
                final Room room = (Room) target;
                new RoomNavigateAction(room).invoke(profile.LiveImageClickAction.ENTRANCE_PERSONAL_HOME);
                return;

        }

    }

}
