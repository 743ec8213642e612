/*
 * Opens the score dialog for the user on a clicked seat, but only when the seat has a non-empty
 * user id and a user name. The dialog is shown through the support fragment manager of the
 * adapter's activity.
 */
package app.room.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.room.dialog.RoomUserScoreDialog;
import com.star.cosmo.room.bean.SeatBean;

/**
 * A click on a live-room seat's charm: opens the seat user's score dialog (occupied seats only).
 */
public final class SeatUserClickListener implements View.OnClickListener {
    public final SeatBean item;
    public final SeatAdapter adapter;

    public SeatUserClickListener(SeatBean item, SeatAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        String id = item.getUserId();
        String userName = item.getUserName();
        // An empty seat (null or empty id, or no name) does nothing.
        if (id == null || id.isEmpty() || userName == null) return;
        FragmentActivity activity = adapter.getActivity();
        // The id must be a decimal int string, because Integer.parseInt throws
        // NumberFormatException for anything else.
        RoomUserScoreDialog dialog = new RoomUserScoreDialog(userName, Integer.parseInt(id));
        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
    }
}
