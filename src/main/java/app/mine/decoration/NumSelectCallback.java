package app.mine.decoration;

import android.widget.TextView;

import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.mine.ui.decoration.NumInputDialog;
import com.star.cosmo.room.view.NumSelectAttachPopup;

import kotlin.Unit;

/**
 * Callback of the number popup under a box's price: the chosen number becomes the box quantity
 * and the price line is written again; the custom-count entry (empty text) opens the count input
 * dialog, whose typed count does the same.
 */
public final class NumSelectCallback implements NumSelectAttachPopup.Callback {

    public final NumSelectAttachPopup popup;

    public final TextView display;

    public final BoxDescDialog dialog;

    public NumSelectCallback(NumSelectAttachPopup popup, TextView display, BoxDescDialog dialog) {
        this.popup = popup;
        this.display = display;
        this.dialog = dialog;
    }

    @Override
    public void onClick(String num) {
        if (num.isEmpty()) {
            NumInputDialog input = new NumInputDialog(display.getContext());
            input.setOnClick(count -> {
                dialog.quantity = Integer.parseInt(count);
                dialog.updatePrice();
                return Unit.INSTANCE;
            });
            input.show();
        } else {
            dialog.quantity = Integer.parseInt(num);
            dialog.updatePrice();
        }
        popup.dismiss();
    }
}
