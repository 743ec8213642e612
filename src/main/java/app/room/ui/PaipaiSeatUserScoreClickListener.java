/*
 * Opens the score dialog for the user sitting on a seat when that seat is tapped. The dialog is
 * shown on the fragment manager of the adapter's activity.
 */
package app.room.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.room.dialog.RoomUserScoreDialog;

import com.star.cosmo.room.bean.SeatBean;

import java.util.Objects;

public final class PaipaiSeatUserScoreClickListener implements View.OnClickListener {
    public final SeatBean item;
    public final PaipaiSeatAdapter adapter;

    public PaipaiSeatUserScoreClickListener(SeatBean item, PaipaiSeatAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        String id = item.getUserId();
        // A null user id marks an empty seat, so the tap is ignored.
        if (id != null) {
            String userName = item.getUserName();
            // A seat with an id but no name is treated as empty.
            if (userName == null) return;
            // Integer.parseInt throws NumberFormatException when the id is not a decimal integer,
            // for example "12a".
            RoomUserScoreDialog f = new RoomUserScoreDialog(userName, Integer.parseInt(id));
            FragmentActivity activity = adapter.activity;
            FragmentManager fragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
            // With no activity on the adapter this throws NullPointerException instead of showing
            // the dialog.
            Objects.requireNonNull(fragmentManager);
            f.show(fragmentManager, f.getTag());
        }
    }
}
