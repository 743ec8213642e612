/*
 * Handles clicks for several Fragments. The integer type given at construction picks the case, and
 * the stored fragment is cast to that case's class, so type and fragment must match or the click
 * throws ClassCastException. Creating a party room is asynchronous: the click only validates the
 * input and launches the submit coroutine on the view model, then returns before it finishes. The
 * default case hands the seat to a callback and only then dismisses.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

import app.room.dialog.KickoutTimeDialog;
import app.room.dialog.VoiceRoomPersonalDialog;

import app.util.ViewModelLaunchKt;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;

import room.create.CreateRoomSubmitCoroutine;
import room.create.CreatePartyRoomFragment;

/**
 * Click handler shared by several fragments.
 * type 0: FirstChargeSuccessDialog close
 * type 1: CreatePartyRoomFragment creates the room if the view model accepts the input
 * type 2: RelationBindDialog kickUser(1440)
 * other: SeatProfileDialog at-someone callback, then dismiss
 */
public final class DialogClickHandler implements android.view.View.OnClickListener {

    public final int type;
    public final Fragment fragment;

    public DialogClickHandler(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (type) {
            case 0:
                FirstChargeSuccessDialog dialog = (FirstChargeSuccessDialog) fragment;
                int i = FirstChargeSuccessDialog.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Closing is the only action for this type.
                dialog.dismiss();
                return;
            case 1:
                CreatePartyRoomFragment createRoom = (CreatePartyRoomFragment) fragment;
                int i2 = CreatePartyRoomFragment.NO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createRoom, "this$0");
                // When validate() returns false, the click does nothing.
                if (createRoom.getViewModel().validate()) {
                    CreateRoomViewModel model = createRoom.getViewModel();
                    // launch does not wait, so the handler finishes before the submit work does.
                    ViewModelLaunchKt.launch(model, new CreateRoomSubmitCoroutine(model, 2, null));
                }
                return;
            case 2:
                KickoutTimeDialog relationDialog = (KickoutTimeDialog) fragment;
                int i3 = KickoutTimeDialog.DEFAULT_STYLE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(relationDialog, "this$0");
                // Always passes the fixed value 1440; this button supplies no other input.
                relationDialog.kickUser(1440);
                return;
            default:
                VoiceRoomPersonalDialog seatDialog = (VoiceRoomPersonalDialog) fragment;
                int i4 = VoiceRoomPersonalDialog.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seatDialog, "this$0");
                // Both the callback and the seat must be set before this click; if either is null
                // the kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException call is reached and the click throws instead of invoking.
                kotlin.jvm.functions.Function1<? super SeatBean, kotlin.Unit> cb = seatDialog.getSeatCallback();
                if (cb == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("atSomeOneClick");
                    throw null;
                }
                SeatBean seat = seatDialog.seat;
                if (seat == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("seat");
                    throw null;
                }
                // The callback runs before dismiss, so it still sees the dialog attached.
                cb.invoke(seat);
                seatDialog.dismiss();
                return;
        }
    }
}
