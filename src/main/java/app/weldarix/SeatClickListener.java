package app.weldarix;

import android.view.View;

import com.star.cosmo.room.ui.message.WeldaRixViewModel;

/**
 * The PK start button of the PK seat page: asks the room screen (through the page's seat listener)
 * to start a PK, with no seat and type 1.
 */
public final class SeatClickListener implements View.OnClickListener {
    public final PkSeatFragment fragment;

    public SeatClickListener(PkSeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        WeldaRixViewModel.SeatClickCallback listener = fragment.listener;
        if (listener != null) {
            listener.onSeatClick(null, null, 1);
        }
    }
}
