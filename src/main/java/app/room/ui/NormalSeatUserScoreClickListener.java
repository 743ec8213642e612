/*
 * Tapping a seat's charm value opens RoomUserScoreDialog for the seated user. The dialog is built
 * from the seat's name and its userId parsed as an int, and it is shown in the support fragment
 * manager of the adapter's activity. Nothing opens when the name is null or empty or when the
 * userId is null.
 */
package app.room.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.room.dialog.RoomUserScoreDialog;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.internal.Intrinsics;

public final class NormalSeatUserScoreClickListener implements View.OnClickListener {
    public final SeatBean seat;
    public final NormalSeatAdapter host;

    public NormalSeatUserScoreClickListener(SeatBean seatBean, NormalSeatAdapter normalSeatAdapter) {
        this.seat = seatBean;
        this.host = normalSeatAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean isUserNameNull;
        SeatBean seatBean = this.seat;
        // Throws if the listener was constructed with a null seat or adapter.
        Intrinsics.checkNotNullParameter(seatBean, "$item");
        NormalSeatAdapter normalSeatAdapter = this.host;
        Intrinsics.checkNotNullParameter(normalSeatAdapter, "this$0");
        String userName = seatBean.getUserName();
        if (userName == null || userName.length() == 0) {
            isUserNameNull = true;
        } else {
            isUserNameNull = false;
        }
        if (!isUserNameNull) {
            String userId = seatBean.getUserId();
            if (userId != null) {
                String userName2 = seatBean.getUserName();
                Intrinsics.checkNotNull(userName2);
                // Integer.parseInt throws NumberFormatException for a userId that is not a decimal
                // int, so a non-numeric id ends the click with an exception.
                RoomUserScoreDialog roomUserScoreDialog = new RoomUserScoreDialog(userName2, Integer.parseInt(userId));
                FragmentActivity fragmentActivity = normalSeatAdapter.activity;
                FragmentManager fragmentManager = null;
                if (fragmentActivity != null) {
                    fragmentManager = fragmentActivity.getSupportFragmentManager();
                }
                // A null activity fails here instead of showing the dialog.
                Intrinsics.checkNotNull(fragmentManager);
                roomUserScoreDialog.show(fragmentManager, roomUserScoreDialog.getTag());
            }
        }
    }
}
