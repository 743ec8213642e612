/*
 * Routes a click to one of five actions chosen by the type fixed at construction, with target cast
 * to the class that case expects. Types 0 to 3 each have a case, and every other value, negatives
 * included, takes the room-config case. A target of the wrong class for its type fails with
 * ClassCastException only at click time, not when the handler is built.
 */
package app.dialog;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.databinding.SixTextBase;
import app.home.ui.HeaderProvider;
import app.media.EditRoomDialog;
import app.room.dialog.KickoutReasonDialog;
import app.room.dialog.RoomConfigDialog;

import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;
import com.star.cosmo.room.bean.RoomInfoBean;

public final class ActionClickHandler implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; it is read on every click and never changed.
     */
    public final int type;
    /**
     * The object this handler acts on; its runtime class must match the class that the case for
     * type casts to.
     */
    public final Object target;

    public ActionClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                CommonDialog confirmDialog = (CommonDialog) target;
                int id = CommonDialog.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // The dialog is dismissed even when no listener is set, and the negative callback
                // runs only after dismissal was requested.
                confirmDialog.dismiss();
                CommonDialog.DialogListener confirmListener = confirmDialog.listener;
                if (confirmListener != null) {
                    confirmListener.negativeClick();
                }
                break;
            }
            case 1: {
                HeaderProvider headerProvider = (HeaderProvider) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerProvider, "this$0");
                kotlin.jvm.functions.Function1 headerListener = headerProvider.onItemClick;
                if (headerListener != null) {
                    // Passes the fixed value 3, while MenuClickHandler case 1 passes 2 to the same
                    // callback, so the provider can tell the two handlers apart only by this
                    // argument.
                    headerListener.invoke(3);
                }
                break;
            }
            case 2: {
                ComponentActivity activity = (SetWalletPasswordActivity) target;
                int id = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            case 3: {
                KickoutReasonDialog kickoutDialog = (KickoutReasonDialog) target;
                int id = KickoutReasonDialog.defaultStyle;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kickoutDialog, "this$0");
                SixTextBase binding = kickoutDialog.binding;
                // binding must already be set. Otherwise the click fails through kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException before
                // submitting.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // throwUninitializedPropertyAccessException always throws, so this statement
                    // is never reached; it only ends the branch for the compiler.
                    throw null;
                }
                // The sixth reason row's text is passed on as the kick reason, which opens the
                // kick-time dialog.
                kickoutDialog.showReasonDialog(binding.textSix.getText().toString());
                break;
            }
            default: {
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) target;
                int id = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomConfigDialog, "this$0");
                RoomInfoBean roomInfo = roomConfigDialog.roomInfo;
                // roomInfo must be non-null, or kotlin.jvm.internal.Intrinsics.checkNotNull fails before the edit dialog opens.
                kotlin.jvm.internal.Intrinsics.checkNotNull(roomInfo);
                EditRoomDialog editRoomDialog = new EditRoomDialog(roomInfo);
                // The edit dialog goes to the parent fragment manager, the one hosting this
                // dialog, so it is not a child of the dialog dismissed on the next line; show()
                // commits asynchronously, so the dismiss that follows does not cancel it.
                editRoomDialog.show(roomConfigDialog.getParentFragmentManager(), editRoomDialog.getTag());
                roomConfigDialog.dismiss();
                break;
            }
        }
    }
}
